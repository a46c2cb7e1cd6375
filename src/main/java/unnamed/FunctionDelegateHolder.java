/*
 * Lets an object hand out the Kotlin Function it delegates to.
 */
package unnamed;

import kotlin.Function;

public interface FunctionDelegateHolder {
   Function getFunctionDelegate();
}
