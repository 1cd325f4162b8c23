// Stands for Play services' task, the same library type as the stand-in L0.a_2, which does the work.
package unnamed;

public class TaskState extends L0.a_2 {
    /** The task's listener queue (the same queue as c), a ListenerQueue. */
    public final Q.e_2 listeners;

    public TaskState() {
        super(new ListenerQueue());
        this.listeners = c;
    }

    /** Runs the queued listeners once the task is complete. */
    public final void notifyListeners() {
        e();
    }
}
