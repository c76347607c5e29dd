/*
 * Keeps the previous value next to the current one. Both setters move the current value into last
 * before replacing it, so getLastParameter returns the value from before the most recent set. Both
 * constructors leave last null.
 */
package com.baijiayun.livebase.utils;

public class LPKVOSubjectWithLastValue<T> extends LPKVOSubject<T> {
    private T last;

    public LPKVOSubjectWithLastValue() {
        super();
    }

    public LPKVOSubjectWithLastValue(T initial) {
        super(initial);
        this.last = null;
    }

    @Override
    public void setParameter(T newValue) {
        // For example, after setting 1 and then 2, last is 1 and the current value is 2, and
        // listeners run only after both fields are updated, so they can read last.
        last = parameter;
        parameter = newValue;

        notifyParameterChanged();
    }

    @Override
    public void setParameterWithoutNotify(T parameter) {
        last = this.parameter;
        this.parameter = parameter;
    }

    public T getLastParameter() {
        return last;
    }
}
