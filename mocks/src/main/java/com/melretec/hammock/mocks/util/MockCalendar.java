/*
 * Stands in for java.util.Calendar in tests: each overridden method packs its arguments into a
 * MethodInvocation tagged with one of the MockMethod constants and passes it to this object's
 * invocation handler. The handler is set through a constructor or setInvocationHandler, and
 * defaults to a new Hamspy the first time a method needs one. For methods that Calendar implements
 * itself, an invocation the handler leaves unevaluated falls through to the real superclass
 * behaviour. For the abstract ones, the return value is always read from the invocation. Errors
 * and unchecked exceptions pass through unchanged, while any other Throwable is wrapped in a
 * HammockException.
 */
package com.melretec.hammock.mocks.util;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Implementing IClassDefinitions lets the MockMethod constants below name BOOLEAN_CLASS,
 * INTEGER_CLASS, LONG_CLASS and OBJECT_CLASS without qualifying them.
 */
public class MockCalendar extends Calendar
        implements IMockObject, IClassDefinitions {
    /**
     * Null is rejected with a NullPointerException, so the field can only be null before any
     * handler has been stored; getInvocationHandler relies on this to never return null.
     */
    public final void setInvocationHandler(IInvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            throw new NullPointerException();
        }
        this.invocationHandler = invocationHandler;
    }

    /**
     * Installs a new Hamspy on first use when none was set, for example after the default
     * constructor. That handler is then kept for later calls unless it is replaced.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (invocationHandler == null) {
            setInvocationHandler(new Hamspy());
        }
        return invocationHandler;
    }

    /**
     * Calendar declares add abstract, so there is no superclass body to fall back to, and the
     * handler alone decides the effect.
     */
    public void add(int field, int amount) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_ADD_$_INT_INT,
                    this, new Object[] {new Integer(field), new Integer(amount)});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            // The return value is read without checking isEvaluated, unlike the methods with a
            // fallback, and is discarded because add returns void.
            invocation.getReturnValue();
        } catch (Throwable e) {
            // Errors are tested before RuntimeException and before wrapping, so both kinds
            // propagate untouched. For example, an IllegalStateException from the handler reaches
            // the caller as is, while an IOException arrives wrapped in a HammockException.
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * Uses the handler's Boolean when it evaluated the invocation; otherwise Calendar's own after
     * runs against this object's real state.
     */
    public boolean after(Object when) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_AFTER_$_OBJECT,
                    this, new Object[] {when});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object result = invocation.getReturnValue();
                // The check comes before the cast and unboxing, which would otherwise fail with a
                // NullPointerException on a null result.
                AMockObject.assertReturnNotNull(MTHD_AFTER_$_OBJECT, result);
                return ((Boolean) result).booleanValue();
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Reached only when the handler left the invocation unevaluated. Calendar's after then
        // decides, returning false when the argument is not a Calendar.
        return super.after(when);
    }

    /**
     * Follows the same evaluate-or-fall-back path as after, with Calendar's before as the
     * fallback.
     */
    public boolean before(Object when) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_BEFORE_$_OBJECT,
                    this, new Object[] {when});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object result = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_BEFORE_$_OBJECT, result);
                return ((Boolean) result).booleanValue();
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.before(when);
    }

    /**
     * Abstract in Calendar, so the handler is the only implementation; there is no superclass call
     * after the try block.
     */
    public void computeFields() {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_COMPUTE_FIELDS,
                    this, new Object[] {});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * Abstract in Calendar like computeFields, so the invocation is never handed on to a
     * superclass body.
     */
    public void computeTime() {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_COMPUTE_TIME,
                    this, new Object[] {});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * The handler must supply a non-null Integer. A Long stub, for example, fails the cast with a
     * ClassCastException, which as a RuntimeException leaves the catch block unchanged.
     */
    public int getGreatestMinimum(int field) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_GREATEST_MINIMUM_$_INT,
                    this, new Object[] {new Integer(field)});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            Object result = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_GET_GREATEST_MINIMUM_$_INT, result);
            return ((Integer) result).intValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * Same contract as getGreatestMinimum: the abstract method has no fallback, so a non-null
     * Integer result is required.
     */
    public int getLeastMaximum(int field) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_LEAST_MAXIMUM_$_INT,
                    this, new Object[] {new Integer(field)});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            Object result = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_GET_LEAST_MAXIMUM_$_INT, result);
            return ((Integer) result).intValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * Same Integer-only result rule as the other abstract range queries.
     */
    public int getMaximum(int field) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_MAXIMUM_$_INT,
                    this, new Object[] {new Integer(field)});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            Object result = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_GET_MAXIMUM_$_INT, result);
            return ((Integer) result).intValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * Same Integer-only result rule as the other abstract range queries.
     */
    public int getMinimum(int field) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_MINIMUM_$_INT,
                    this, new Object[] {new Integer(field)});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            Object result = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_GET_MINIMUM_$_INT, result);
            return ((Integer) result).intValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
    }

    /**
     * Calendar's own getTimeInMillis runs only when the handler did not evaluate the call. It may
     * call computeTime, which in this mock goes back through the handler as a separate invocation.
     */
    public long getTimeInMillis() {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_TIME_IN_MILLIS,
                    this, new Object[] {});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object result = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_GET_TIME_IN_MILLIS, result);
                return ((Long) result).longValue();
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
        return super.getTimeInMillis();
    }

    public TimeZone getTimeZone() {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_TIME_ZONE,
                    this, new Object[] {});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            // There is no assertReturnNotNull here, so an evaluated null is returned as a null
            // TimeZone instead of being rejected.
            if (invocation.isEvaluated()) {
                return (TimeZone) invocation.getReturnValue();
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Fallback for an unevaluated invocation, returning the zone held by the real Calendar
        // state.
        return super.getTimeZone();
    }

    /**
     * The boolean is boxed as a Boolean so the handler receives both arguments as objects.
     * Calendar declares this roll variant abstract, hence no fallback.
     */
    public void roll(int field, boolean up) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_ROLL_$_INT_BOOLEAN,
                    this, new Object[] {new Integer(field), new Boolean(up)});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
    }

    public void setTimeInMillis(long millis) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_TIME_IN_MILLIS_$_LONG,
                    this, new Object[] {new Long(millis)});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            // When the handler evaluates the call, the method returns early and the real calendar
            // time is left unchanged.
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
        // Stores the time in the real Calendar state, which may in turn call computeFields, itself
        // routed through the handler.
        super.setTimeInMillis(millis);
    }

    public void setTimeZone(TimeZone tz) {
        try {
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_TIME_ZONE_$_TIMEZONE,
                    this, new Object[] {tz});
            // Getting the invocation handler never returns null
            getInvocationHandler().invoke(invocation);
            // An evaluated invocation returns early, so the superclass zone is not replaced.
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new HammockException(e);
        }
        super.setTimeZone(tz);
    }

    /**
     * Null until a constructor or setInvocationHandler stores a handler, or getInvocationHandler
     * installs its default.
     */
    private IInvocationHandler invocationHandler;

    /**
     * Each constant holds its own name, the number of arguments its method packs (2 here for field
     * and amount), the expected return class with null for void, and a flag. The flag is true for
     * each method in this class whose override has no superclass fallback.
     */
    public static final MockMethod MTHD_ADD_$_INT_INT = new MockMethod("MTHD_ADD_$_INT_INT", 2, null, true);
    public static final MockMethod MTHD_AFTER_$_OBJECT = new MockMethod("MTHD_AFTER_$_OBJECT", 1, BOOLEAN_CLASS, false);
    public static final MockMethod MTHD_BEFORE_$_OBJECT = new MockMethod("MTHD_BEFORE_$_OBJECT", 1, BOOLEAN_CLASS, false);
    public static final MockMethod MTHD_COMPUTE_FIELDS = new MockMethod("MTHD_COMPUTE_FIELDS", 0, null, true);
    public static final MockMethod MTHD_COMPUTE_TIME = new MockMethod("MTHD_COMPUTE_TIME", 0, null, true);
    public static final MockMethod MTHD_GET_GREATEST_MINIMUM_$_INT = new MockMethod("MTHD_GET_GREATEST_MINIMUM_$_INT", 1, INTEGER_CLASS, true);
    public static final MockMethod MTHD_GET_LEAST_MAXIMUM_$_INT = new MockMethod("MTHD_GET_LEAST_MAXIMUM_$_INT", 1, INTEGER_CLASS, true);
    public static final MockMethod MTHD_GET_MAXIMUM_$_INT = new MockMethod("MTHD_GET_MAXIMUM_$_INT", 1, INTEGER_CLASS, true);
    public static final MockMethod MTHD_GET_MINIMUM_$_INT = new MockMethod("MTHD_GET_MINIMUM_$_INT", 1, INTEGER_CLASS, true);
    public static final MockMethod MTHD_GET_TIME_IN_MILLIS = new MockMethod("MTHD_GET_TIME_IN_MILLIS", 0, LONG_CLASS, false);
    /**
     * Declared with OBJECT_CLASS; the caller then casts the result to TimeZone.
     */
    public static final MockMethod MTHD_GET_TIME_ZONE = new MockMethod("MTHD_GET_TIME_ZONE", 0, OBJECT_CLASS, false);
    public static final MockMethod MTHD_ROLL_$_INT_BOOLEAN = new MockMethod("MTHD_ROLL_$_INT_BOOLEAN", 2, null, true);
    public static final MockMethod MTHD_SET_TIME_IN_MILLIS_$_LONG = new MockMethod("MTHD_SET_TIME_IN_MILLIS_$_LONG", 1, null, false);
    public static final MockMethod MTHD_SET_TIME_ZONE_$_TIMEZONE = new MockMethod("MTHD_SET_TIME_ZONE_$_TIMEZONE", 1, null, false);

    /**
     * Default constructor.
     */
    public MockCalendar() {
    }

    /**
     * Constructor.
     */
    public MockCalendar(IInvocationHandler invocationHandler) {
        // Goes through the setter, so passing null fails immediately with a NullPointerException
        // instead of being replaced by the default Hamspy later.
        setInvocationHandler(invocationHandler);
    }
}
