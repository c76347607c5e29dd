/*
 * Runs tasks one at a time in the order they were added, keeping them in a doubly linked list
 * behind a sentinel header, with pointTaskItem as the cursor on the current task. start() moves
 * the cursor to the first item and calls run(). The item later calls setResult, setError or
 * setCancel, which goes through setItemFinish and either runs the next item or pauses if the queue
 * listener asks. When the cursor runs past the end, the queue becomes Completed and the listener
 * is told. stop() detaches every item and returns the queue to its initial empty state.
 */
package com.baijiayun.blive.utils;

import com.baijiayun.blive.context.BLiveError;

public class SDKTaskQueue {

    private BTaskQueueListener listener;

    public interface BTaskQueueListener {
        void onTaskQueueShouldStart(SDKTaskQueue queue);

        void onTaskQueueFinished(SDKTaskQueue queue);

        boolean areYouNeedPauseTheTaskQueue(SDKTaskQueue queue, TaskItem taskItem);
    }

    public enum TaskQueueState {
        Initial,
        Started,
        Paused,
        Completed
    }

    public interface BTaskItemListener {
        void onTaskShouldRun(TaskItem taskItem);

        void onTaskCompleted(TaskItem taskItem);
    }

    /**
     * 成了链
     */
    public abstract static class TaskItem<T> {

        /**
         * Set when the item is linked into a queue; while it is null, setResult, setError and
         * setCancel notify no queue.
         */
        private SDKTaskQueue parent;
        private TaskItem next;
        private TaskItem previous;
        private T result;
        private BLiveError error;
        private BTaskItemListener listener;

        public TaskItem(BTaskItemListener listener) {
            this.listener = listener;
        }

        abstract public void run();

        abstract public String getTaskName();

        public SDKTaskQueue getQueue() {
            return this.parent;
        }

        public TaskItem getPreviousTaskItem() {
            return this.previous;
        }

        public TaskItem getNextTaskItem() {
            return this.next;
        }

        public BLiveError getError() {
            return error;
        }

        public T getResult() {
            return result;
        }

        public final void setResult(T result) {
            this.result = result;
            // A result clears any earlier error, whereas setError leaves a previous result in
            // place.
            this.error = null;
            if (this.parent != null) {
                this.parent.setItemFinish(this);
            }
        }

        public final void setError(BLiveError error) {
            this.error = error;
            if (this.parent != null) {
                this.parent.setItemFinish(this);
            }
        }

        public void onCancel() {

        }

        public final void setCancel() {
            this.onCancel();
            if (this.parent != null) {
                this.parent.setItemCancelled(this);
            }
        }
    }

    private TaskQueueState state = TaskQueueState.Initial;
    private TaskItem<Object> taskQueue;
    private TaskItem pointTaskItem;
    /**
     * Counts items added since creation or the last stop(); finishing tasks does not lower it.
     */
    private int mTaskCount = 0;

    public SDKTaskQueue(BTaskQueueListener listener) {
        super();
        this.listener = listener;

        // Sentinel header with no listener and an empty run(); it is never run as a real task, and
        // it lets every item be linked after a non-null node.
        this.taskQueue = new TaskItem<Object>(null) {
            @Override
            public void run() {

            }

            @Override
            public String getTaskName() {
                return "Header of taskQueue";
            }
        };
        this.pointTaskItem = this.taskQueue;
    }

    private void runTaskItem(final TaskItem taskItem) {
        if (taskItem == null) {
            this.state = TaskQueueState.Completed;
            if (this.listener != null) {
                this.listener.onTaskQueueFinished(this);
            }
            return;
        }

        if (taskItem.listener != null) {
            taskItem.listener.onTaskShouldRun(taskItem);
        }
        // An exception from run() is only logged. The item is not finished, so the queue stays on
        // it until it reports a result, error or cancel, or until retry() runs it again.
        try {
            taskItem.run();
        } catch (Exception e) {
            BLiveLogger.e(e);
        }
    }

    private void setItemCancelled(TaskItem taskItem) {
        this.setItemFinish(taskItem);
    }

    private void setItemFinish(TaskItem taskItem) {
        // Ignores reports from any item other than the current one, such as a late callback from
        // an item the cursor has already passed.
        if (this.pointTaskItem != taskItem) {
            return;
        }
        if (taskItem.listener != null) {
            taskItem.listener.onTaskCompleted(taskItem);
        }
        boolean needPaused = this.listener != null ? this.listener.areYouNeedPauseTheTaskQueue(this, taskItem) : false;
        if (needPaused) {
            // The cursor is left on the finished item, so resume() continues from that item's
            // successor.
            this.state = TaskQueueState.Paused;
            return;
        }
        // Example: with header→A→B, when A finishes the cursor moves to B and runs it; when B
        // finishes, next is null and runTaskItem marks the queue Completed.
        this.pointTaskItem = this.pointTaskItem.next;
        this.runTaskItem(this.pointTaskItem);
    }

    public <T> void addTaskItem(TaskItem<T> item) {
        if (this.state != TaskQueueState.Initial && this.state != TaskQueueState.Paused) {
            throw new IllegalStateException("Cannot add task item while state is not initial");
        }
        if (item.parent != null && item.parent != this) {
            throw new IllegalArgumentException("item has parent.");
        }
        if (this.state == TaskQueueState.Paused) {
            this.appendTaskItemAtTailDuringProcessing(item);
            return;
        }
        // While the list is being built, the cursor tracks the tail so each new item goes after
        // the last one; start() resets the cursor to the header before running.
        this.pointTaskItem.next = item;
        item.previous = this.pointTaskItem;
        item.next = null;
        item.parent = this;
        this.pointTaskItem = item;
        this.mTaskCount++;
    }

    public <T> void appendTaskItemAtTailDuringProcessing(TaskItem<T> item) {
        if (this.state != TaskQueueState.Initial && this.state != TaskQueueState.Paused) {
            throw new IllegalStateException("Cannot add task item while state is not initial");
        }
        if (item.parent != null && item.parent != this) {
            throw new IllegalArgumentException("item has parent.");
        }
        // Walks from the cursor to the last node, so the new item lands behind every task still
        // waiting.
        TaskItem endItem = this.pointTaskItem;
        while (endItem.next != null) {
            endItem = endItem.next;
        }
        endItem.next = item;
        item.previous = endItem;
        item.parent = this;
        this.mTaskCount++;
    }

    public int getIndexOfTask(TaskItem pointTaskItem) {
        // Counts previous links back to the header, so the first task gives 1 and the header
        // itself gives 0.
        int index = 0;
        while (pointTaskItem.previous != null) {
            index++;
            pointTaskItem = pointTaskItem.previous;
        }
        return index;
    }

    public TaskItem getPointTaskItem() {
        return this.pointTaskItem;
    }

    public TaskQueueState getState() {
        return this.state;
    }
    public int getTaskCount() {
        return this.mTaskCount;
    }

    public void pause() {
        if (this.pointTaskItem == null) {
            return;
        }
        this.state = TaskQueueState.Paused;
    }

    public void restart() {
        this.pointTaskItem = this.taskQueue;
        this.state = TaskQueueState.Initial;
        this.start();
    }

    public void resume() {
        this.start();
    }

    public void retry() {
        this.pointTaskItem.error = null;
        this.runTaskItem(this.pointTaskItem);
    }

    public void start() {
        // A Completed queue is not run again here; restart() or stop() is needed first.
        if (this.state == TaskQueueState.Started || this.state == TaskQueueState.Completed) {
            return;
        }
        if (this.state == TaskQueueState.Initial) {
            this.pointTaskItem = this.taskQueue;
            if (this.listener != null) {
                this.listener.onTaskQueueShouldStart(this);
            }
        }
        this.state = TaskQueueState.Started;

        // From Initial this moves to the first real item; from Paused it moves past the item that
        // finished before the pause. With no items, next is null and the queue completes at once.
        this.pointTaskItem = this.pointTaskItem.next;
        this.runTaskItem(this.pointTaskItem);
    }

    public void stop() {
        this.pointTaskItem = this.taskQueue.next;
        while (this.pointTaskItem != null) {
            TaskItem taskItem = this.pointTaskItem;
            this.pointTaskItem = this.pointTaskItem.next;

            taskItem.previous = null;
            taskItem.next = null;
            // Parent is cleared before setCancel, so setCancel only calls onCancel and sends
            // nothing back to this queue.
            taskItem.parent = null;
            taskItem.result = null;
            taskItem.listener = null;
            taskItem.error = null;

            taskItem.setCancel();
        }

        this.taskQueue.next = null;
        this.mTaskCount = 0;
        this.pointTaskItem = this.taskQueue;
        this.state = TaskQueueState.Initial;
    }
}
