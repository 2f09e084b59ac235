/*
 * Receives channel commands tagged with a resource id; allValues returns a new array holding every
 * Command in declaration order.
 */
package audio;

public interface Callback {

    public enum Command {
        PAUSE, START, STARTDELAYED, STOP, RESUME, VOLUME, FADEIN, FADEOUT;

        public static Command[] allValues() {
            return new Command[]{PAUSE, START, STARTDELAYED, STOP, RESUME, VOLUME, FADEIN,
                    FADEOUT};
        }

    }

    void onCommand(int resId, Callback.Command command);
}
