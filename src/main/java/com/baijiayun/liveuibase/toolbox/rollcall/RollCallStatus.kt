package com.baijiayun.liveuibase.toolbox.rollcall

/**
 * The steps of a roll call: none yet, ready to start, going (students answering), cooling down
 * before the next one, ended.
 */
enum class RollCallStatus {
    /**
     * Listed in the order a roll call passes through them.
     */
    None, Start, Going, CoolDown, End
}
