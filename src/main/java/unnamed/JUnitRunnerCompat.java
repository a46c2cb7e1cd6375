/*
 * Builds runners only for JUnit 3-style test classes, wrapping them in JUnit38ClassRunner.
 */
package unnamed;

import junit.framework.TestCase;

import org.junit.internal.runners.JUnit38ClassRunner;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

/**
 * Supplies a legacy runner for classes extending {@link TestCase}.
 */
public class JUnitRunnerCompat extends RunnerBuilder {

	@Override
	public Runner runnerForClass(Class testClass) {
		if (isPre4Test(testClass))
			return new JUnit38ClassRunner(testClass);

		// Null tells the calling RunnerBuilder chain that this builder does not handle the class.
		return null;
	}

	boolean isPre4Test(Class<?> testClass) {
		return TestCase.class.isAssignableFrom(testClass);
	}
}
