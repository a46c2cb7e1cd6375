package unnamed;

/**
 * Supplies a legacy runner for classes extending {@link LegacyTestCase}.
 */
public class JUnitRunnerCompat extends RunnerFactory {

	@Override
	public TestRunner runnerForClass(Class testClass) {
		if (isPre4Test(testClass))
			return new LegacyTestRunner(testClass);

		// Null means this factory offers no runner for the class.
		return null;
	}

	boolean isPre4Test(Class<?> testClass) {
		return LegacyTestCase.class.isAssignableFrom(testClass);
	}
}
