package unnamed;

/**
 * Exposes the DelegateFunction held by the implementer.
 */
public interface FunctionDelegateHolder {
   DelegateFunction getFunctionDelegate();
}
