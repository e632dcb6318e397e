/*
 * Lazily created singleton around one java.util.Timer, so every scheduled task runs in turn on
 * that timer's single background thread. The schedule methods pass straight to the matching Timer
 * overloads. cancel stops the timer and clears the singleton, so the next getInstance builds a
 * fresh manager with a new Timer.
 */
package app.timer;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerManager {
   private static TimerManager instance;
    String tag = "CustomTimerManage";
    private Timer timer;

    private TimerManager() {
        timer = new Timer();
    }

    public static TimerManager getInstance() {
        if (null == instance) {
            instance = new TimerManager();
        }
        return instance;
    }

    /**
     * delay
     */
    public void schedule(TimerTask task, long delay) {
        // A TimerTask can be scheduled only once; Timer throws IllegalStateException if the same
        // task is scheduled again.
        timer.schedule(task, delay);
    }

    /**
     * delay -> Repeating
     * period : repeate
     */
    public void scheduleRepeating(TimerTask task, long delay, long period) {
        // Fixed-delay repetition: each run starts period ms after the previous run actually began,
        // so a late run pushes back the later ones.
        timer.schedule(task, delay, period);
    }

    /**
     * run when date
     */
    public void scheduleAt(TimerTask task, Date date) {
        timer.schedule(task, date);
    }

    /**
     * run when date -> Repeating
     * period : repeate
     */
    public void scheduleAtRepeating(TimerTask task, Date date, long period) {
        timer.schedule(task, date, period);
    }

    /**
     * Also discards tasks still waiting. References taken before cancel point to a manager with no
     * timer, so callers must get a new one from getInstance.
     */
    public void cancel() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        instance = null;
    }
}
