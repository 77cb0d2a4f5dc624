package app.ui.sheet;

public class DismissRunnable implements Runnable {

    public final InfoSheet owner;

    public DismissRunnable(InfoSheet owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Does nothing if owner.getFragmentManager() is null when this runs.
        if (owner.getFragmentManager() != null)
            owner.dismiss();
    }
}
