/*
 * Runnable that either calls TaskHost.process directly or, in any mode other than 0, posts a
 * mode-0 copy of itself to the owner's executor so the call runs there. In mode 0 the first
 * argument is decremented first: argument 5 and secondArgument 2 call process(4, 2).
 */
package app.media;

public final class ScheduledTask implements Runnable {

    public final int mode;
    public final int argument;
    public final int secondArgument;
    public final TaskHost owner;

    public ScheduledTask(final TaskHost owner, final int argument, final int secondArgument, final int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                TaskHost controller = this.owner;
                int previous = this.argument - 1;
                controller.process(previous, this.secondArgument);
                break;
            default:
                // Re-posts itself in mode 0 on the owner's executor.
                TaskHost owner2 = this.owner;
                // Throws NullPointerException here if owner is null, before anything is posted.
                owner2.getClass();
                ScheduledTask task = new ScheduledTask(owner2, this.argument, this.secondArgument, 0);
                owner2.executor.execute(task);
                break;
        }
    }
}
