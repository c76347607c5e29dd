// Stand-in for the live SDK's study-room mode of a room (the SDK is not served by any registry);
// a plain room is no study room. Written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

public class StudyRoomVM {
    public boolean isStudyRoom() {
        return false;
    }
}
