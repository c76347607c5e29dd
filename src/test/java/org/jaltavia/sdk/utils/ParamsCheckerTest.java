/*
 * Asserts the codes ParamsChecker.checkEnterRoomParam returns: 0 for valid params, and a distinct
 * negative code for null params, a user id with a space, a numeric sign, and a room id that holds
 * a slash or is empty.
 */
package org.jaltavia.sdk.utils;

import static org.junit.Assert.assertEquals;

import org.jaltavia.sdk.BRTCDef;
import org.junit.Test;

public class ParamsCheckerTest {

    /**
     * Every case uses the app id "app", so only the room id, user id and sign vary between
     * assertions.
     */
    private static BRTCDef.BRTCParams params(String roomId, String userId, String sign) {
        return new BRTCDef.BRTCParams("app", roomId, userId, sign);
    }

    @Test
    public void enterRoomParamsAreCheckedRuleByRule() {
        assertEquals(0, ParamsChecker.checkEnterRoomParam(params("room-1", "user_1", "a1b2c3")));
        assertEquals(-3316, ParamsChecker.checkEnterRoomParam(null));
        assertEquals(-3319, ParamsChecker.checkEnterRoomParam(params("room-1", "user 1", "a1b2c3")));
        // a purely numeric sign is refused, a negative one too
        assertEquals(-3320, ParamsChecker.checkEnterRoomParam(params("room-1", "user_1", "-123")));
        // A room id with a slash and an empty room id both give -3318.
        assertEquals(-3318, ParamsChecker.checkEnterRoomParam(params("room/1", "user_1", "a1b2c3")));
        assertEquals(-3318, ParamsChecker.checkEnterRoomParam(params("", "user_1", "a1b2c3")));
    }
}
