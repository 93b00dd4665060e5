package model;

/**
 * What the recording service posts to the recorder screen: the seconds recorded so far, whether
 * the event is a timer tick, and whether recording stopped because storage ran low.
 */
public class RecordingEvent {

    /**
     * All fields start at 0 or false, so an event built without setters reads as time 0, not a
     * tick, not stopped.
     */
    private long time;
    private boolean timerTick;
    private boolean stopped;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimerTick(boolean timerTick) {
        this.timerTick = timerTick;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
