/*
 * Stands in for a content handler during tests by turning every interface call into a
 * MethodInvocation record and letting a pluggable invocation handler decide the result. Each
 * interface method pairs with one static MockMethod descriptor. The descriptor's second argument
 * matches that method's parameter count, and its type constant matches the return kind (integer,
 * boolean or object). A call boxes its arguments into an array, hands the invocation to
 * getInvocationHandler().invoke, then reads back and casts the return value set on that
 * invocation. All methods share one exception policy: errors and unchecked exceptions pass
 * through, and anything else is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.content;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.content.ActionNameMap;
import javax.microedition.content.ContentHandler;

/**
 * A Hammock class for the {@link javax.microedition.content.ContentHandler} interface.
 */

public class MockContentHandler extends AMockObject implements ContentHandler, IClassDefinitions {
    /**
     * A mock method definition for the {@link ContentHandler#getAction(int)} method.
     */
    public static final MockMethod MTHD_GET_ACTION_$_INT =
        new MockMethod("MTHD_GET_ACTION_$_INT", 1, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getActionCount()} method.
     */
    public static final MockMethod MTHD_GET_ACTION_COUNT =
        new MockMethod("MTHD_GET_ACTION_COUNT", 0, INTEGER_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getActionNameMap()} method.
     */
    public static final MockMethod MTHD_GET_ACTION_NAME_MAP =
        new MockMethod("MTHD_GET_ACTION_NAME_MAP", 0, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getActionNameMap(int)} method.
     */
    public static final MockMethod MTHD_GET_ACTION_NAME_MAP_$_INT =
        new MockMethod("MTHD_GET_ACTION_NAME_MAP_$_INT", 1, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getActionNameMap(String)} method.
     */
    public static final MockMethod MTHD_GET_ACTION_NAME_MAP_$_STRING =
        new MockMethod("MTHD_GET_ACTION_NAME_MAP_$_STRING", 1, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getActionNameMapCount()} method.
     */
    public static final MockMethod MTHD_GET_ACTION_NAME_MAP_COUNT =
        new MockMethod("MTHD_GET_ACTION_NAME_MAP_COUNT", 0, INTEGER_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getAppName()} method.
     */
    public static final MockMethod MTHD_GET_APP_NAME =
        new MockMethod("MTHD_GET_APP_NAME", 0, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getAuthority()} method.
     */
    public static final MockMethod MTHD_GET_AUTHORITY =
        new MockMethod("MTHD_GET_AUTHORITY", 0, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getID()} method.
     */
    public static final MockMethod MTHD_GET_ID =
        new MockMethod("MTHD_GET_ID", 0, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getSuffix(int)} method.
     */
    public static final MockMethod MTHD_GET_SUFFIX_$_INT =
        new MockMethod("MTHD_GET_SUFFIX_$_INT", 1, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getSuffixCount()} method.
     */
    public static final MockMethod MTHD_GET_SUFFIX_COUNT =
        new MockMethod("MTHD_GET_SUFFIX_COUNT", 0, INTEGER_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getType(int)} method.
     */
    public static final MockMethod MTHD_GET_TYPE_$_INT =
        new MockMethod("MTHD_GET_TYPE_$_INT", 1, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getTypeCount()} method.
     */
    public static final MockMethod MTHD_GET_TYPE_COUNT =
        new MockMethod("MTHD_GET_TYPE_COUNT", 0, INTEGER_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#getVersion()} method.
     */
    public static final MockMethod MTHD_GET_VERSION =
        new MockMethod("MTHD_GET_VERSION", 0, OBJECT_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#hasAction(String)} method.
     */
    public static final MockMethod MTHD_HAS_ACTION_$_STRING =
        new MockMethod("MTHD_HAS_ACTION_$_STRING", 1, BOOLEAN_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#hasSuffix(String)} method.
     */
    public static final MockMethod MTHD_HAS_SUFFIX_$_STRING =
        new MockMethod("MTHD_HAS_SUFFIX_$_STRING", 1, BOOLEAN_CLASS, true);

    /**
     * A mock method definition for the {@link ContentHandler#hasType(String)} method.
     */
    public static final MockMethod MTHD_HAS_TYPE_$_STRING =
        new MockMethod("MTHD_HAS_TYPE_$_STRING", 1, BOOLEAN_CLASS, true);

    /**
     * The int id is boxed into an Integer, so the handler sees it as args[0]. A fresh args array
     * and invocation are built on each call, so calls share no state apart from the handler. The
     * result is whatever the handler stored on the invocation, cast to String; null is allowed and
     * returned as is, unlike in the int and boolean methods.
     */
    public String getAction(final int actionId) {
        try {
            final Object[] args = new Object[1];
            args[0] = new Integer(actionId);
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_ACTION_$_INT, this, args);
            // The handler must run before getReturnValue is read, because the handler is what
            // records the return value for this invocation, or throws instead.
            getInvocationHandler().invoke(invocation);
            // A non-String value stored by the handler fails here with ClassCastException, which
            // the catch below rethrows unchanged.
            return (String) invocation.getReturnValue();
        } catch (final Throwable e) {
            // Errors and RuntimeExceptions are rethrown with their own type, so test assertions on
            // them still match. Only checked throwables, which the interface method cannot
            // declare, are wrapped. Since this method has no throws clause, HammockException must
            // be unchecked.
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                // Example: a handler whose invoke throws an IOException makes the caller see a
                // HammockException built around that IOException.
                throw new HammockException(e);
            }
        }
    }


    /**
     * Unlike the object-returning methods, the result here is a primitive, so the handler has to
     * supply a non-null Integer. Example: a stored Integer of 3 comes back as 3, while a stored
     * null is rejected by assertReturnNotNull before intValue could raise a NullPointerException.
     */
    public int getActionCount() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_ACTION_COUNT, this, args);
            getInvocationHandler().invoke(invocation);
            final Object returnValue = invocation.getReturnValue();
            // Checked before the cast and unboxing, naming MTHD_GET_ACTION_COUNT so the failure
            // points at the method left without a value; whatever it throws goes through the same
            // catch.
            AMockObject.assertReturnNotNull(MTHD_GET_ACTION_COUNT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Takes no arguments, so the invocation carries an empty array rather than null; the handler's
     * value is cast to ActionNameMap and may be null.
     */
    public ActionNameMap getActionNameMap() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_ACTION_NAME_MAP, this, args);
            getInvocationHandler().invoke(invocation);
            return (ActionNameMap) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Shares its name with two overloads; the distinct descriptor MTHD_GET_ACTION_NAME_MAP_$_INT
     * is what lets a handler tell this int form apart from the no-argument and String forms.
     */
    public ActionNameMap getActionNameMap(final int mapIndex) {
        try {
            final Object[] args = new Object[1];
            // The index is passed on boxed and unchecked, so negative or out-of-range values reach
            // the handler exactly as given.
            args[0] = new Integer(mapIndex);
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_ACTION_NAME_MAP_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            return (ActionNameMap) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * The language string is stored in args[0] without a null check, so a null language is
     * recorded and handed to the handler like any other value.
     */
    public ActionNameMap getActionNameMap(final String language) {
        try {
            final Object[] args = new Object[1];
            args[0] = language;
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_ACTION_NAME_MAP_$_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            return (ActionNameMap) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Follows the same non-null rule as getActionCount: the handler must provide an Integer, and a
     * missing value is reported against MTHD_GET_ACTION_NAME_MAP_COUNT before unboxing.
     */
    public int getActionNameMapCount() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_ACTION_NAME_MAP_COUNT, this, args);
            getInvocationHandler().invoke(invocation);
            final Object returnValue = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_GET_ACTION_NAME_MAP_COUNT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Returns the handler's String unchanged, including null; a value of any other type surfaces
     * as a ClassCastException from the cast.
     */
    public String getAppName() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_APP_NAME, this, args);
            getInvocationHandler().invoke(invocation);
            return (String) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Same flow as getAppName, keyed to MTHD_GET_AUTHORITY so the handler can supply a separate
     * value for it.
     */
    public String getAuthority() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_AUTHORITY, this, args);
            getInvocationHandler().invoke(invocation);
            return (String) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Same flow as getAppName, keyed to MTHD_GET_ID; the handler's value is returned as a String
     * or null.
     */
    public String getID() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_ID, this, args);
            getInvocationHandler().invoke(invocation);
            return (String) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * The suffix index is boxed as args[0]. Nothing here compares it with getSuffixCount, so any
     * consistency between the two is left to the handler.
     */
    public String getSuffix(final int index) {
        try {
            final Object[] args = new Object[1];
            args[0] = new Integer(index);
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_SUFFIX_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            return (String) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Needs a non-null Integer from the handler. Example: with Integer 0 set, the caller sees 0;
     * with no value set, the assertion fails before intValue runs.
     */
    public int getSuffixCount() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_SUFFIX_COUNT, this, args);
            getInvocationHandler().invoke(invocation);
            final Object returnValue = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_GET_SUFFIX_COUNT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Boxes typeId into args[0] and casts the handler's value to String. This method and
     * getTypeCount are recorded as separate invocations with their own descriptors, so the handler
     * answers each one independently.
     */
    public String getType(final int typeId) {
        try {
            final Object[] args = new Object[1];
            args[0] = new Integer(typeId);
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_TYPE_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            return (String) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Same non-null Integer rule as the other count methods, reported against MTHD_GET_TYPE_COUNT.
     */
    public int getTypeCount() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_TYPE_COUNT, this, args);
            getInvocationHandler().invoke(invocation);
            final Object returnValue = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_GET_TYPE_COUNT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Returns the handler's value cast to String, with null allowed, following the same catch
     * policy as the other object-returning methods.
     */
    public String getVersion() {
        try {
            final Object[] args = new Object[0];
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_GET_VERSION, this, args);
            getInvocationHandler().invoke(invocation);
            return (String) invocation.getReturnValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * A boolean result has to arrive as a non-null Boolean. Example: Boolean.TRUE stored by the
     * handler yields true. A stored Integer would pass the null check and then fail the cast with
     * ClassCastException, which is rethrown unchanged.
     */
    public boolean hasAction(final String actionName) {
        try {
            final Object[] args = new Object[1];
            args[0] = actionName;
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_HAS_ACTION_$_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            final Object returnValue = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_HAS_ACTION_$_STRING, returnValue);
            return ((Boolean) returnValue).booleanValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Passes the suffix through as args[0], null included, and applies the same non-null Boolean
     * rule as hasAction.
     */
    public boolean hasSuffix(final String suffix) {
        try {
            final Object[] args = new Object[1];
            args[0] = suffix;
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_HAS_SUFFIX_$_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            final Object returnValue = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_HAS_SUFFIX_$_STRING, returnValue);
            return ((Boolean) returnValue).booleanValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }


    /**
     * Same pattern as hasSuffix, keyed to MTHD_HAS_TYPE_$_STRING, so a missing result is reported
     * against that descriptor.
     */
    public boolean hasType(final String type) {
        try {
            final Object[] args = new Object[1];
            args[0] = type;
            final MethodInvocation invocation =
                new MethodInvocation(MTHD_HAS_TYPE_$_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            final Object returnValue = invocation.getReturnValue();
            AMockObject.assertReturnNotNull(MTHD_HAS_TYPE_$_STRING, returnValue);
            return ((Boolean) returnValue).booleanValue();
        } catch (final Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
    }

    /**
     * Sets no invocation handler. Each interface method calls invoke on getInvocationHandler(), so
     * a handler has to be supplied through setInvocationHandler before the first call unless the
     * base class provides one.
     */
    public MockContentHandler() {
    }

    /**
     * Installs the given handler at once, so the instance can be called immediately; that handler
     * then decides every return value and exception this instance produces.
     */
    public MockContentHandler(final IInvocationHandler invocationHandler) {
        setInvocationHandler(invocationHandler);
    }
}
