// Stand-in for the live SDK's classroom tools of a room (the SDK is not served by any registry,
// and its signalling server can't be had): roll call, PK votes, the shared web page and the Q&A
// switch, held in memory; a request comes back on its stream as the server's echo would. The timer,
// lottery, answerer, roll call, PK and Q&A are shared by the rooms of the room id (a teacher's
// reach the students). Written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPPKStatusModel;
import com.baijiayun.livecore.models.LPVoteUserModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livebase.context.LPException;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPAnswerModel;
import com.baijiayun.livecore.models.LPBJTimerModel;
import com.baijiayun.livecore.models.LPCommandLotteryModel;
import com.baijiayun.livecore.models.LPUserAnswerDetail;
import com.baijiayun.livecore.models.LPLotteryResultModel;
import com.baijiayun.livecore.models.LPQuestionPubModel;
import com.baijiayun.livecore.models.LPQuestionSendModel;
import com.baijiayun.livecore.models.LPRoomRollCallResultModel;
import com.baijiayun.livecore.viewmodels.impl.LPBaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class ToolBoxVM extends LPBaseViewModel {
    /** Flags of a question's status. */
    public static final int QUESTION_PUBLISHED = 1, QUESTION_UNPUBLISHED = 2, QUESTION_REPLIED = 4, QUESTION_UNREPLIED = 8;

    private final LiveRoom room;
    private LPWebPageInfoModel webPageInfo;
    private final AtomicReference<LPPKStatusModel> pkStatus = shared("pkStatus", AtomicReference::new);
    private final AtomicBoolean questionForbidden = shared("questionForbidden", AtomicBoolean::new);

    private final PublishSubject<LPWebPageInfoModel> webPage = PublishSubject.create();
    private final PublishSubject<LPPKStatusModel> pkStatusChange = shared("pkStatusChange", PublishSubject::create);
    private final PublishSubject<Integer> rollCallStart = shared("rollCallStart", PublishSubject::create);
    private final BehaviorSubject<Boolean> questionForbid = shared("questionForbid", () -> BehaviorSubject.createDefault(false));

    public ToolBoxVM(LiveRoom room) {
        super(room.getSDKContext());
        this.room = room;
    }

    // ---- timer

    private final LPBJTimerModel timer = shared("timer", LPBJTimerModel::new);
    private final PublishSubject<LPBJTimerModel> timerChange = shared("timerChange", PublishSubject::create);
    private io.reactivex.disposables.Disposable timerTick;

    /** While running the timer moves a second each second; a countdown stops at 0. */
    private void tick() {
        if (!timer.isRunning()) return;
        timer.current += timer.isCountDown ? -1 : 1;
        if (timer.isCountDown && timer.current <= 0) {
            timer.current = 0;
            timer.action = LPBJTimerModel.STOP;
        }
        timerChange.onNext(timer);
    }

    private void runTimer(boolean run) {
        if (timerTick != null) timerTick.dispose();
        timerTick = run ? Observable.interval(1, 1, TimeUnit.SECONDS).subscribe(it -> tick()) : null;
    }

    public LPBJTimerModel getTimer() {
        return timer;
    }

    /** A teacher starts (or resumes) the timer at current seconds of total. */
    public void requestTimerStart(long current, long total, boolean isCountDown) {
        if (!room.isTeacherOrAssistant() || total <= 0) return;
        timer.current = current;
        timer.total = total;
        timer.isCountDown = isCountDown;
        timer.action = LPBJTimerModel.START;
        runTimer(true);
        timerChange.onNext(timer);
    }

    public void requestTimerPause(long current, long total, boolean isCountDown) {
        if (!room.isTeacherOrAssistant() || !timer.isRunning()) return;
        timer.current = current;
        timer.total = total;
        timer.isCountDown = isCountDown;
        timer.action = LPBJTimerModel.PAUSE;
        runTimer(false);
        timerChange.onNext(timer);
    }

    public void requestTimerEnd() {
        if (!room.isTeacherOrAssistant()) return;
        timer.current = 0;
        timer.action = LPBJTimerModel.STOP;
        runTimer(false);
        timerChange.onNext(timer);
    }

    public Observable<LPBJTimerModel> getObservableOfTimer() {
        return timerChange;
    }

    // ---- lottery

    private final PublishSubject<LPLotteryResultModel> lotteryResult = shared("lotteryResult", PublishSubject::create);
    private final Map<Long, List<String>> lotteryContacts = shared("lotteryContacts", ConcurrentHashMap::new);

    /** A teacher draws count winners among the room's students (at random). */
    public LPLotteryResultModel requestLottery(String lotteryName, int count) {
        if (!room.isTeacherOrAssistant()) return null;
        List<IUserModel> students = new ArrayList<>();
        for (IUserModel user : room.getOnlineUserVM().getUserList()) {
            if (user.getType() == LPConstants.LPUserType.Student) students.add(user);
        }
        Collections.shuffle(students);
        LPLotteryResultModel result = new LPLotteryResultModel();
        result.beginTime = System.currentTimeMillis();
        result.lotteryName = lotteryName;
        for (IUserModel user : students.subList(0, Math.min(count, students.size()))) {
            result.hitList.add(new LPLotteryResultModel.LPHitUserModel(user.getNumber(), user.getName()));
        }
        lotteryResult.onNext(result);
        return result;
    }

    public Observable<LPLotteryResultModel> getObservableOfLotteryResult() {
        return lotteryResult;
    }

    /** A winner leaves their contact for the prize; emits whether it was taken. */
    public Observable<Boolean> sendLotteryResult(long beginTime, String name, String phone, String address) {
        if (name == null || name.isEmpty() || phone == null || phone.isEmpty()) {
            return Observable.error(new LPException(LPError.CODE_ERROR_INVALID_PARAMS, "name and phone are needed"));
        }
        lotteryContacts.put(beginTime, Arrays.asList(room.getCurrentUser().getNumber(), name, phone, address));
        return Observable.just(true);
    }

    public List<String> getLotteryContact(long beginTime) {
        return lotteryContacts.get(beginTime);
    }

    // ---- password lottery

    private final PublishSubject<LPCommandLotteryModel> commandLotteryStart = shared("commandLotteryStart", PublishSubject::create);

    /** A teacher starts a lottery among those who send the command (a password) in the chat. */
    public void requestCommandLottery(String command, long duration) {
        if (!room.isTeacherOrAssistant() || command == null || command.isEmpty()) return;
        LPCommandLotteryModel model = new LPCommandLotteryModel();
        model.beginTime = System.currentTimeMillis();
        model.command = command;
        model.duration = duration;
        commandLotteryStart.onNext(model);
    }

    private final java.util.Set<String> commandLotteryUsers = shared("commandLotteryUsers", () -> Collections.synchronizedSet(new java.util.LinkedHashSet<>()));

    /** A user who sent the running lottery's command in the chat takes part in it. */
    public void requestCommandLottery(String number) {
        if (number != null && !number.isEmpty()) commandLotteryUsers.add(number);
    }

    public Observable<LPCommandLotteryModel> getObservableOfCommandLotteryStart() {
        return commandLotteryStart;
    }

    // ---- answerer

    private final AtomicReference<LPAnswerModel> answer = shared("answer", AtomicReference::new);
    private final Map<String, LPUserAnswerDetail> answers = shared("answers", () -> Collections.synchronizedMap(new LinkedHashMap<>()));
    private final PublishSubject<LPAnswerModel> answerStart = shared("answerStart", PublishSubject::create);
    private final PublishSubject<Map<String, LPUserAnswerDetail>> answerEnd = shared("answerEnd", PublishSubject::create);

    public LPAnswerModel getAnswer() {
        return answer.get();
    }

    /** A teacher puts a question to the room. */
    public void requestAnswerStart(LPAnswerModel model) {
        if (!room.isTeacherOrAssistant() || model == null || model.options.isEmpty()) return;
        answer.set(model);
        answers.clear();
        answerStart.onNext(model);
    }

    /** The current user answers the running question with the chosen options; once only. */
    public boolean submitAnswer(List<String> chosen) {
        String number = room.getCurrentUser().getNumber();
        LPAnswerModel answer = this.answer.get();
        if (answer == null || chosen == null || chosen.isEmpty() || answers.containsKey(number)) return false;
        LPUserAnswerDetail detail = new LPUserAnswerDetail();
        detail.userNumber = number;
        detail.userName = room.getCurrentUser().getName();
        detail.answer = new ArrayList<>(chosen);
        List<String> right = new ArrayList<>();
        for (LPAnswerModel.Option option : answer.options) if (option.isRight) right.add(option.text);
        detail.isCorrect = new HashSet<>(right).equals(new HashSet<>(chosen));
        answers.put(number, detail);
        return true;
    }

    /** A teacher ends the question: everyone's answers, by user number. */
    public void requestAnswerEnd() {
        if (!room.isTeacherOrAssistant() || answer.getAndSet(null) == null) return;
        answerEnd.onNext(new LinkedHashMap<>(answers));
    }

    public Observable<LPAnswerModel> getObservableOfAnswerStart() {
        return answerStart;
    }

    public Observable<Map<String, LPUserAnswerDetail>> getObservableOfAnswerEnd() {
        return answerEnd;
    }

    // ---- shared web page

    public LPWebPageInfoModel getWebPageInfo() {
        return webPageInfo;
    }

    /** Opens, closes or changes the room's shared web page (teachers and assistants only). */
    public void requestOpenWebPage(LPWebPageInfoModel info) {
        if (!room.isTeacherOrAssistant()) return;
        webPageInfo = info;
        webPage.onNext(info);
    }

    public Observable<LPWebPageInfoModel> getObservableOfWebPageInfo() {
        return webPage;
    }

    // ---- roll call

    private final Set<String> rollCallAnswered = shared("rollCallAnswered", ConcurrentHashMap::newKeySet);
    private final PublishSubject<LPRoomRollCallResultModel> rollCallResult = shared("rollCallResult", PublishSubject::create);
    private final AtomicBoolean rollCallGoing = shared("rollCallGoing", AtomicBoolean::new);

    public boolean enableAssistantRollCall() {
        return true;
    }

    /** A teacher starts a roll call lasting the given seconds; its result comes when it ends. */
    public void startRollCall(int seconds) {
        if (!room.isTeacherOrAssistant() || seconds <= 0 || !rollCallGoing.compareAndSet(false, true)) return;
        rollCallAnswered.clear();
        rollCallStart.onNext(seconds);
        disposables.add(Observable.timer(seconds, TimeUnit.SECONDS).subscribe(it -> endRollCall()));
    }

    public Observable<Integer> getObservableOfRollCallStart() {
        return rollCallStart;
    }

    /** A student answers the running roll call. */
    public void answerRollCall() {
        if (rollCallGoing.get()) rollCallAnswered.add(room.getCurrentUser().getUserId());
    }

    /** Ends the roll call: who answered and who did not. */
    public void endRollCall() {
        if (!rollCallGoing.compareAndSet(true, false)) return;
        LPRoomRollCallResultModel result = new LPRoomRollCallResultModel();
        for (IUserModel user : room.getOnlineUserVM().getUserList()) {
            if (user.getType() != LPConstants.LPUserType.Student) continue;
            LPRoomRollCallResultModel.User entry = new LPRoomRollCallResultModel.User(user.getUserId(), user.getNumber(), user.getName());
            (rollCallAnswered.contains(user.getUserId()) ? result.ackList : result.nackList).add(entry);
        }
        rollCallResult.onNext(result);
    }

    public Observable<LPRoomRollCallResultModel> getObservableOfRollCallResult() {
        return rollCallResult;
    }

    // ---- PK

    public LPPKStatusModel getPKStatus() {
        return pkStatus.get();
    }

    /** A teacher starts, moves on or ends a PK between the users of the model. */
    public void requestPKStatus(LPPKStatusModel model) {
        if (!room.isTeacherOrAssistant()) return;
        pkStatus.set(model);
        pkStatusChange.onNext(model);
    }

    private final Map<String, String> pkVotes = shared("pkVotes", ConcurrentHashMap::new);

    /**
     * Votes for one side of the running PK, only while voting is open; voting again for the other
     * side moves the vote. The model's voteUserNumber is the side the current user chose.
     */
    public void requestPKVote(String number) {
        LPPKStatusModel pk = pkStatus.get();
        String me = room.getCurrentUser().getNumber();
        if (pk == null || pk.status != LPConstants.LPPKStatus.PK_VOTE || pk.userList == null || number == null) return;
        LPVoteUserModel chosen = null;
        for (LPVoteUserModel user : pk.userList) {
            if (number.equals(user.number)) chosen = user;
        }
        if (chosen == null || me.equals(chosen.number) || number.equals(pkVotes.get(me))) return;
        for (LPVoteUserModel user : pk.userList) {
            if (user.number != null && user.number.equals(pkVotes.get(me))) user.voteCount--;
        }
        chosen.voteCount++;
        pkVotes.put(me, number);
        pk.voteUserNumber = number;
        pkStatusChange.onNext(pk);
    }

    public Observable<LPPKStatusModel> getObservableOfPKStatus() {
        return pkStatusChange;
    }

    // ---- Q&A

    private final List<LPQuestionSendModel> questions = shared("questions", CopyOnWriteArrayList::new);
    private final PublishSubject<LPQuestionSendModel> questionSend = shared("questionSend", PublishSubject::create);
    private final PublishSubject<LPQuestionPubModel> questionPub = shared("questionPub", PublishSubject::create);
    private final AtomicInteger questionIds = shared("questionIds", AtomicInteger::new);

    public List<LPQuestionSendModel> getQuestionList() {
        return new ArrayList<>(questions);
    }

    /** Asks a question; refused when empty, or for a student while questions are forbidden. */
    public boolean sendQuestion(String content) {
        if (content == null || content.trim().isEmpty() || (questionForbidden.get() && !room.isTeacherOrAssistant())) return false;
        LPQuestionSendModel question = new LPQuestionSendModel();
        question.id = String.valueOf(questionIds.incrementAndGet());
        question.content = content;
        question.from = room.getCurrentUser();
        question.status = QUESTION_UNPUBLISHED | QUESTION_UNREPLIED;
        question.time = System.currentTimeMillis();
        questions.add(question);
        questionSend.onNext(question);
        return true;
    }

    /** A teacher publishes (or withdraws) a question for the whole room. */
    public void requestPublishQuestion(String id, boolean publish) {
        changeQuestion(id, publish ? QUESTION_PUBLISHED : QUESTION_UNPUBLISHED, QUESTION_PUBLISHED | QUESTION_UNPUBLISHED);
    }

    /** A teacher marks a question replied. */
    public void requestReplyQuestion(String id) {
        changeQuestion(id, QUESTION_REPLIED, QUESTION_REPLIED | QUESTION_UNREPLIED);
    }

    private void changeQuestion(String id, int set, int mask) {
        if (!room.isTeacherOrAssistant()) return;
        for (LPQuestionSendModel question : questions) {
            if (question.id.equals(id)) {
                question.status = (question.status & ~mask) | set;
                LPQuestionPubModel pub = new LPQuestionPubModel();
                pub.id = id;
                pub.content = question.content;
                pub.owner = question.from.getNumber();
                pub.status = question.status;
                questionPub.onNext(pub);
                return;
            }
        }
    }

    public Observable<LPQuestionSendModel> getObservableOfQuestionSend() {
        return questionSend;
    }

    public Observable<LPQuestionPubModel> getObservableOfQuestionPub() {
        return questionPub;
    }

    public boolean isQuestionForbidden() {
        return questionForbidden.get();
    }

    public void requestQuestionForbid(boolean forbid) {
        if (!room.isTeacherOrAssistant()) return;
        questionForbidden.set(forbid);
        questionForbid.onNext(forbid);
    }

    public Observable<Boolean> getObservableOfQuestionForbidStatus() {
        return questionForbid;
    }

    // ---- bonus points

    private int bonusPoints;
    private final PublishSubject<Integer> bonusPointsAdd = PublishSubject.create();

    /** Whether the room's teachers give bonus points. */
    public boolean enableUseBonusPoints() {
        return true;
    }

    /** The current user's bonus points. */
    public int getBonusPoints() {
        return bonusPoints;
    }

    /** A teacher gives the user points; the user hears how many. */
    public void requestBonusPointsAdd(int points) {
        if (!room.isTeacherOrAssistant() || points <= 0) return;
        bonusPoints += points;
        bonusPointsAdd.onNext(points);
    }

    public Observable<Integer> getObservableOfBonusPointsAdd() {
        return bonusPointsAdd;
    }

    // ---- red packets

    private final PublishSubject<com.baijiayun.livecore.models.PublishRedPacketModel> redPacketPublish = PublishSubject.create();
    private int redPacketId;

    /** A teacher hands out count red packets sharing score points, robbed for seconds. */
    public boolean requestRedPacketPublish(int score, int count, int seconds) {
        if (!room.isTeacherOrAssistant() || score <= 0 || count <= 0 || count > score || seconds <= 0) return false;
        com.baijiayun.livecore.models.PublishRedPacketModel model = new com.baijiayun.livecore.models.PublishRedPacketModel();
        model.packageId = ++redPacketId;
        model.status = 1;
        redPacketPublish.onNext(model);
        return true;
    }

    public Observable<com.baijiayun.livecore.models.PublishRedPacketModel> getObservableOfRedPacketPublish() {
        return redPacketPublish;
    }

    // ---- responder

    private final PublishSubject<Integer> responderStart = PublishSubject.create();
    private final PublishSubject<String> responderEnd = PublishSubject.create();
    private boolean responding;

    /** A teacher starts a responder: students may rob after prepareSeconds. */
    public void requestResponderStart(int prepareSeconds) {
        if (!room.isTeacherOrAssistant()) return;
        responding = true;
        responderStart.onNext(prepareSeconds);
    }

    public Observable<Integer> getObservableOfResponderStart() {
        return responderStart;
    }

    /** The first to rob wins; the round ends with the winner's name. */
    public void requestResponderRob() {
        if (!responding) return;
        responding = false;
        responderEnd.onNext(room.getCurrentUser().getName());
    }

    public Observable<String> getObservableOfResponderEnd() {
        return responderEnd;
    }
}
