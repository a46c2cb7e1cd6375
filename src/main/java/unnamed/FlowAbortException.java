package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
   /**
    * This field is transient, so serializing the exception drops the collector.
    */
   public final transient ElementCollector collector;

   public FlowAbortException(ElementCollector collector) {
      super("Flow was aborted, no more elements needed");
      this.collector = collector;
   }

   // No stack trace is collected for this exception.
   @Override
   public Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      // It returns this without calling super, which skips the stack walk.
      return this;
   }
}
