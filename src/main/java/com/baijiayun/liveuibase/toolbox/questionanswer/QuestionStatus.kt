package com.baijiayun.liveuibase.toolbox.questionanswer

/**
 * Flags of a Q&A question's status (they combine: a question may be published and replied).
 */
enum class QuestionStatus(val status: Int) {
    /**
     * Bit values: test a status with a bitwise and, not with equality.
     */
    QuestionPublished(1), QuestionUnPublished(2), QuestionReplied(4), QuestionUnReplied(8)
}
