/*
 * Gives Logger adapters one shared pretty-printing output path, leaving isLoggable for concrete
 * subclasses to implement.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

public abstract class BaseLogAdapter implements LogAdapter {
    /**
     * Built once per adapter instance with the library's default pretty format settings.
     */
    @NonNull
    private final FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().build();

    /**
     * Passes everything straight to the format strategy, which handles the layout.
     */
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        formatStrategy.log(priority, tag, message);
    }
}
