// Stand-in for the Firebase remote config library's "set config settings" work, run on the config's executor.
package x8;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    private final c_2 config;
    private final g_2 settings;

    public b_2(c_2 config, g_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setSettings(settings);
        return null;
    }
}
