package com.melretec.hammock;

/**
 * Describes one mocked method, so that a handler can tell the calls on a mock apart. Each mock
 * keeps one instance per method in a static MTHD_ constant.
 */
public class MockMethod {
    /**
     * The name appears in the message of assertReturnNotNull. MockDataInput passes each constant's
     * own name.
     */
    private final String name;
    private final int numberOfArguments;
    /**
     * Null for a void method. Otherwise it is a wrapper class, even for a primitive result.
     */
    private final Class returnClass;
    /**
     * MockDataInput passes true for every method, since none of its methods falls back to real
     * reading.
     */
    private final boolean isAbstract;

    /**
     * @param returnClass the boxed return class, or null for a void method.
     * @param isAbstract true where the mocked method has no real implementation to fall back to.
     */
    public MockMethod(String name, int numberOfArguments, Class returnClass, boolean isAbstract) {
        this.name = name;
        this.numberOfArguments = numberOfArguments;
        this.returnClass = returnClass;
        this.isAbstract = isAbstract;
    }

    /**
     * The form that also names the mock class and the declared checked exceptions; the argument
     * count is that of argumentClasses.
     */
    public MockMethod(Class mockClass, String name, Class[] argumentClasses,
            Class[] exceptionClasses, Class returnClass, boolean isAbstract) {
        this(name, argumentClasses.length, returnClass, isAbstract);
    }

    public String getName() {
        return name;
    }

    public int getNumberOfArguments() {
        return numberOfArguments;
    }

    public Class getReturnClass() {
        return returnClass;
    }

    public boolean isAbstract() {
        return isAbstract;
    }
}
