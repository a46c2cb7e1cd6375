package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseLogAdapter implements LogSink {
    @NonNull
    private final LogFormatter formatStrategy = PrettyLogFormatter.newBuilder().build();

    public void log(int priority, @Nullable String tag, @NonNull String message) {
        formatStrategy.log(priority, tag, message);
    }
}
