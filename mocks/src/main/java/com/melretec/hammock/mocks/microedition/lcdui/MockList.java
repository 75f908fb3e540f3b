/*
 * Wraps the platform List so that each overridden operation is first offered to a pluggable
 * invocation handler, and falls back to the real List behaviour only when the handler leaves the
 * call unevaluated. Each override builds a MethodInvocation from a static MockMethod descriptor,
 * the receiver and the boxed arguments, and passes it to getInvocationHandler().invoke. It then
 * either returns the handler's value or calls the matching super method. The handler field is the
 * only per-instance state: the handler-taking constructors or setInvocationHandler set it, and
 * otherwise a Hamspy is created on the first intercepted call. Checked throwables raised while
 * intercepting are wrapped in HammockException, while errors and runtime exceptions pass through
 * unchanged.
 */
package com.melretec.hammock.mocks.microedition.lcdui;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Ticker;

/**
 * The unqualified INTEGER_CLASS, OBJECT_CLASS and BOOLEAN_CLASS names used by the descriptors are
 * not declared here and there are no static imports, so they are inherited from a supertype.
 */
public class MockList extends List implements IMockObject, IClassDefinitions {

    /**
     * Decides the outcome of every intercepted call. It is null until a constructor or
     * setInvocationHandler assigns it, or until getInvocationHandler installs the default. Once
     * set it can never become null again, because setInvocationHandler rejects null.
     */
    private IInvocationHandler handler;

    /**
     * Set the object's invocation handler
     *
     * @param handler
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        // Rejecting null means a caller passing null gets NullPointerException, and any previously
        // installed handler stays in place.
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    /**
     * Get the object's invocation handler
     *
     * @return invocation handler
     */
    public final IInvocationHandler getInvocationHandler() {
        // Instances built with the two constructors that take no handler reach this branch on
        // their first intercepted call, so the overrides below always have a handler to call.
        if (handler == null) {
            // Default to the Hamspy invocation handler
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    /**
     * Descriptors for the intercepted methods. The string repeats the field name, and the second
     * argument equals the parameter count of the matching override. The third is the return class:
     * null for void methods, INTEGER_CLASS for int, BOOLEAN_CLASS for boolean and OBJECT_CLASS for
     * reference results. Each override passes the same descriptor instance in every
     * MethodInvocation it builds.
     */
    public static final MockMethod MTHD_ADD_COMMAND_$_COMMAND = new MockMethod("MTHD_ADD_COMMAND_$_COMMAND", 1, null, false);
    /**
     * Among the list-changing methods, only append has a non-null return class, because it returns
     * an int, the index List reports for the new element.
     */
    public static final MockMethod MTHD_APPEND_$_STRING_IMAGE = new MockMethod("MTHD_APPEND_$_STRING_IMAGE", 2, INTEGER_CLASS, false);
    public static final MockMethod MTHD_DELETE_$_INT = new MockMethod("MTHD_DELETE_$_INT", 1, null, false);
    public static final MockMethod MTHD_DELETE_ALL = new MockMethod("MTHD_DELETE_ALL", 0, null, false);
    public static final MockMethod MTHD_GET_FIT_POLICY = new MockMethod("MTHD_GET_FIT_POLICY", 0, INTEGER_CLASS, false);
    public static final MockMethod MTHD_GET_FONT_$_INT = new MockMethod("MTHD_GET_FONT_$_INT", 1, OBJECT_CLASS, false);
    public static final MockMethod MTHD_GET_HEIGHT = new MockMethod("MTHD_GET_HEIGHT", 0, INTEGER_CLASS, false);
    public static final MockMethod MTHD_GET_IMAGE_$_INT = new MockMethod("MTHD_GET_IMAGE_$_INT", 1, OBJECT_CLASS, false);
    /**
     * The boolean array counts as one argument. The INTEGER_CLASS return describes the int result
     * only, not the array's contents.
     */
    public static final MockMethod MTHD_GET_SELECTED_FLAGS_$_ARRAY_BOOLEAN = new MockMethod("MTHD_GET_SELECTED_FLAGS_$_ARRAY_BOOLEAN", 1, INTEGER_CLASS, false);
    public static final MockMethod MTHD_GET_SELECTED_INDEX = new MockMethod("MTHD_GET_SELECTED_INDEX", 0, INTEGER_CLASS, false);
    public static final MockMethod MTHD_GET_STRING_$_INT = new MockMethod("MTHD_GET_STRING_$_INT", 1, OBJECT_CLASS, false);
    public static final MockMethod MTHD_GET_TICKER = new MockMethod("MTHD_GET_TICKER", 0, OBJECT_CLASS, false);
    public static final MockMethod MTHD_GET_TITLE = new MockMethod("MTHD_GET_TITLE", 0, OBJECT_CLASS, false);
    public static final MockMethod MTHD_GET_WIDTH = new MockMethod("MTHD_GET_WIDTH", 0, INTEGER_CLASS, false);
    public static final MockMethod MTHD_INSERT_$_INT_STRING_IMAGE = new MockMethod("MTHD_INSERT_$_INT_STRING_IMAGE", 3, null, false);
    public static final MockMethod MTHD_IS_SELECTED_$_INT = new MockMethod("MTHD_IS_SELECTED_$_INT", 1, BOOLEAN_CLASS, false);
    public static final MockMethod MTHD_IS_SHOWN = new MockMethod("MTHD_IS_SHOWN", 0, BOOLEAN_CLASS, false);
    public static final MockMethod MTHD_REMOVE_COMMAND_$_COMMAND = new MockMethod("MTHD_REMOVE_COMMAND_$_COMMAND", 1, null, false);
    public static final MockMethod MTHD_SET_$_INT_STRING_IMAGE = new MockMethod("MTHD_SET_$_INT_STRING_IMAGE", 3, null, false);
    public static final MockMethod MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER = new MockMethod("MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER", 1, null, false);
    public static final MockMethod MTHD_SET_FIT_POLICY_$_INT = new MockMethod("MTHD_SET_FIT_POLICY_$_INT", 1, null, false);
    public static final MockMethod MTHD_SET_FONT_$_INT_FONT = new MockMethod("MTHD_SET_FONT_$_INT_FONT", 2, null, false);
    public static final MockMethod MTHD_SET_SELECTED_FLAGS_$_ARRAY_BOOLEAN = new MockMethod("MTHD_SET_SELECTED_FLAGS_$_ARRAY_BOOLEAN", 1, null, false);
    /**
     * Two arguments, in this order: the boxed index, then the boxed selection flag.
     */
    public static final MockMethod MTHD_SET_SELECTED_INDEX_$_INT_BOOLEAN = new MockMethod("MTHD_SET_SELECTED_INDEX_$_INT_BOOLEAN", 2, null, false);
    public static final MockMethod MTHD_SET_SELECT_COMMAND_$_COMMAND = new MockMethod("MTHD_SET_SELECT_COMMAND_$_COMMAND", 1, null, false);
    public static final MockMethod MTHD_SET_TICKER_$_TICKER = new MockMethod("MTHD_SET_TICKER_$_TICKER", 1, null, false);
    public static final MockMethod MTHD_SET_TITLE_$_STRING = new MockMethod("MTHD_SET_TITLE_$_STRING", 1, null, false);
    public static final MockMethod MTHD_SIZE = new MockMethod("MTHD_SIZE", 0, INTEGER_CLASS, false);
    /**
     * Width then height, so two arguments and no return class.
     */
    public static final MockMethod MTHD_SIZE_CHANGED_$_INT_INT = new MockMethod("MTHD_SIZE_CHANGED_$_INT_INT", 2, null, false);


    /**
     * Leaves the handler unset, so the first intercepted call goes through the default Hamspy that
     * getInvocationHandler creates.
     */
    public MockList(String title, int listType, String[] stringElements, Image[] images) {
        super(title, listType, stringElements, images);
    }

    /**
     * The handler is set only after the List constructor returns. A null handler therefore throws
     * NullPointerException after the List part has already been built.
     */
    public MockList(String title, int listType, String[] stringElements, Image[] images, IInvocationHandler handler) {
        super(title, listType, stringElements, images);
        setInvocationHandler(handler);
    }

    /**
     * As with the four-argument constructor that takes no handler, the handler stays null until
     * the first intercepted call.
     */
    public MockList(String title, int listType) {
        super(title, listType);
    }

    /**
     * Same order as the other handler constructor: super first, then the non-null check on the
     * handler.
     */
    public MockList(String title, int listType, IInvocationHandler handler) {
        super(title, listType);
        setInvocationHandler(handler);
    }

    /**
     * Void pattern, shared by every void override below. If the handler marks the invocation
     * evaluated, the real List method is skipped entirely; otherwise control leaves the try block
     * and super.addCommand runs. For example, a handler that evaluates this call means the command
     * is never added to the underlying List.
     */
    public void addCommand(Command command) {
        try {
            // The argument array is built fresh for each call and holds the parameters in
            // declaration order. The receiver is passed as well, so the handler sees this mock
            // instance.
            final MethodInvocation invocation = new MethodInvocation(MTHD_ADD_COMMAND_$_COMMAND, this, new Object[] {command});
            // Going through the getter rather than the field guarantees a handler exists even for
            // instances constructed without one.
            getInvocationHandler().invoke(invocation);
            // An unevaluated invocation means the handler only observed the call, so the real
            // method still runs after the try block.
            if (invocation.isEvaluated()) {
                // The value itself is ignored for a void method. Anything getReturnValue throws
                // still goes through the catch below.
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            // Errors and runtime exceptions, whether raised by invoke, getReturnValue or a failed
            // cast, keep their original type. Callers therefore see exactly the exception that
            // occurred during interception.
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                // Any other Throwable, such as a checked exception, is wrapped because this method
                // declares no checked exceptions. For this to compile, HammockException must be
                // unchecked.
                throw new HammockException(th);
            }
        }
        // The fallback sits outside the try block, so exceptions from the real List method are
        // neither wrapped nor passed through the catch.
        super.addCommand(command);
    }

    /**
     * Int-returning pattern, shared by getFitPolicy, getHeight, getSelectedFlags,
     * getSelectedIndex, getWidth and size: an evaluated invocation must carry a non-null Integer,
     * which is unboxed. For example, a handler returning Integer 7 makes append return 7 without
     * adding anything to the underlying List.
     */
    public int append(String string, Image image) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_APPEND_$_STRING_IMAGE, this, new Object[] {string, image});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                // The null check runs before the cast and intValue, which would otherwise fail
                // with NullPointerException when the handler supplies no value.
                AMockObject.assertReturnNotNull(MTHD_APPEND_$_STRING_IMAGE, retVal);
                // A value of another type fails this cast with ClassCastException, which the catch
                // rethrows unchanged because it is a RuntimeException.
                return ((Integer) retVal).intValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // Reached only when the handler did not evaluate the call, so the element really is
        // appended and List supplies the index.
        return super.append(string, image);
    }

    public void delete(int index) {
        try {
            // The int index is boxed because invocation arguments are held in an Object array, so
            // a handler reading it must unbox it. For example, delete(3) passes an array holding
            // Integer 3.
            final MethodInvocation invocation = new MethodInvocation(MTHD_DELETE_$_INT, this, new Object[] {new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.delete(index);
    }

    public void deleteAll() {
        try {
            // With no parameters, an empty array is passed rather than null, matching the zero
            // argument count of MTHD_DELETE_ALL.
            final MethodInvocation invocation = new MethodInvocation(MTHD_DELETE_ALL, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.deleteAll();
    }

    public int getFitPolicy() {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_FIT_POLICY, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_GET_FIT_POLICY, retVal);
                return ((Integer) retVal).intValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // The real fit policy is consulted only when the handler did not supply one.
        return super.getFitPolicy();
    }

    /**
     * Reference-returning pattern, shared by getImage, getString, getTicker and getTitle: the
     * handler's value is cast without a null check, so an evaluated invocation with a null value
     * makes the method return null.
     */
    public Font getFont(int index) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_FONT_$_INT, this, new Object[] {new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // A value that is not a Font makes this cast throw ClassCastException, which the
                // catch rethrows unchanged.
                return (Font) invocation.getReturnValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // When the call is unevaluated, the font comes from the real List for the same index.
        return super.getFont(index);
    }

    public int getHeight() {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_HEIGHT, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_GET_HEIGHT, retVal);
                return ((Integer) retVal).intValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        return super.getHeight();
    }

    public Image getImage(int index) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_IMAGE_$_INT, this, new Object[] {new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // As with getFont, a null from the handler is returned as is, and a non-Image
                // value fails the cast.
                return (Image) invocation.getReturnValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        return super.getImage(index);
    }

    /**
     * When the handler evaluates this call, super.getSelectedFlags never runs. List then leaves
     * the caller's array untouched, and only the handler, which receives the array reference as
     * the sole argument, could write into it.
     */
    public int getSelectedFlags(boolean[] selectedArray_return) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_SELECTED_FLAGS_$_ARRAY_BOOLEAN, this, new Object[] {selectedArray_return});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_GET_SELECTED_FLAGS_$_ARRAY_BOOLEAN, retVal);
                return ((Integer) retVal).intValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // Fallback lets List both fill selectedArray_return and return its count of selected
        // elements.
        return super.getSelectedFlags(selectedArray_return);
    }

    public int getSelectedIndex() {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_SELECTED_INDEX, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_GET_SELECTED_INDEX, retVal);
                return ((Integer) retVal).intValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // The real selected index is used only when the handler did not evaluate the call.
        return super.getSelectedIndex();
    }

    public String getString(int index) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_STRING_$_INT, this, new Object[] {new Integer(index)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // The cast accepts null, so a handler can make getString return null for any
                // index.
                return (String) invocation.getReturnValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        return super.getString(index);
    }

    public Ticker getTicker() {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_TICKER, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // A handler-supplied null is returned as the ticker without falling back to the
                // real one.
                return (Ticker) invocation.getReturnValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        return super.getTicker();
    }

    public String getTitle() {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_TITLE, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // Evaluation replaces the title entirely; the real title set through the
                // constructor or setTitle is not read in that case.
                return (String) invocation.getReturnValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        return super.getTitle();
    }

    public int getWidth() {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_GET_WIDTH, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_GET_WIDTH, retVal);
                return ((Integer) retVal).intValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // Without evaluation, the real width is returned.
        return super.getWidth();
    }

    public void insert(int elementNum, String string, Image image) {
        try {
            // Three arguments, the boxed index first, matching the count of three in
            // MTHD_INSERT_$_INT_STRING_IMAGE.
            final MethodInvocation invocation = new MethodInvocation(MTHD_INSERT_$_INT_STRING_IMAGE, this, new Object[] {new Integer(elementNum), string, image});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.insert(elementNum, string, image);
    }

    /**
     * Boolean-returning pattern, shared with isShown: the handler's value must be a non-null
     * Boolean. For example, a handler returning Boolean.TRUE for index 2 makes isSelected(2) true
     * whatever the real selection state.
     */
    public boolean isSelected(int elementNum) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_IS_SELECTED_$_INT, this, new Object[] {new Integer(elementNum)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_IS_SELECTED_$_INT, retVal);
                // Unboxing happens only after assertReturnNotNull, so a null from the handler
                // never reaches booleanValue.
                return ((Boolean) retVal).booleanValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        return super.isSelected(elementNum);
    }

    public boolean isShown() {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_IS_SHOWN, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_IS_SHOWN, retVal);
                return ((Boolean) retVal).booleanValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // Without evaluation, the real List reports whether it is shown.
        return super.isShown();
    }

    /**
     * If the handler evaluates this call, the command is not removed from the real List.
     */
    public void removeCommand(Command command) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_REMOVE_COMMAND_$_COMMAND, this, new Object[] {command});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.removeCommand(command);
    }

    public void set(int elementNum, String string, Image image) {
        try {
            // The index is boxed and followed by the string and image, in the same order as the
            // parameters.
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_$_INT_STRING_IMAGE, this, new Object[] {new Integer(elementNum), string, image});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.set(elementNum, string, image);
    }

    /**
     * If the handler evaluates this call, the listener is never passed to the real List.
     */
    public void setCommandListener(CommandListener l) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER, this, new Object[] {l});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.setCommandListener(l);
    }

    public void setFitPolicy(int fitPolicy) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_FIT_POLICY_$_INT, this, new Object[] {new Integer(fitPolicy)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // Only an unevaluated call changes the real fit policy.
        super.setFitPolicy(fitPolicy);
    }

    public void setFont(int elementNum, Font font) {
        try {
            // The arguments are the boxed element index followed by the font, matching the
            // two-argument descriptor.
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_FONT_$_INT_FONT, this, new Object[] {new Integer(elementNum), font});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.setFont(elementNum, font);
    }

    /**
     * The array reference goes to the handler as a single argument; the real selection changes
     * only through the fallback below.
     */
    public void setSelectedFlags(boolean[] selectedArray) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_SELECTED_FLAGS_$_ARRAY_BOOLEAN, this, new Object[] {selectedArray});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.setSelectedFlags(selectedArray);
    }

    public void setSelectedIndex(int elementNum, boolean selected) {
        try {
            // The selection flag is boxed with new Boolean. For example, setSelectedIndex(1, true)
            // passes Integer 1 and Boolean true, in that order.
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_SELECTED_INDEX_$_INT_BOOLEAN, this, new Object[] {new Integer(elementNum), new Boolean(selected)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.setSelectedIndex(elementNum, selected);
    }

    /**
     * If the handler evaluates this call, the real List keeps its previous select command.
     */
    public void setSelectCommand(Command command) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_SELECT_COMMAND_$_COMMAND, this, new Object[] {command});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.setSelectCommand(command);
    }

    /**
     * An evaluated call leaves the real ticker unchanged.
     */
    public void setTicker(Ticker ticker) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_TICKER_$_TICKER, this, new Object[] {ticker});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.setTicker(ticker);
    }

    /**
     * An evaluated call leaves the real title unchanged, so a later unevaluated getTitle still
     * returns the old value.
     */
    public void setTitle(String s) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_SET_TITLE_$_STRING, this, new Object[] {s});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        super.setTitle(s);
    }

    /**
     * An evaluated size can differ from the real number of elements, because List's own count is
     * not consulted in that case.
     */
    public int size() {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_SIZE, this, new Object[] {});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                final Object retVal = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_SIZE, retVal);
                return ((Integer) retVal).intValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        return super.size();
    }

    /**
     * Intercepted like the other overrides, with width and height boxed in that order. For
     * example, sizeChanged(240, 320) passes Integer 240 and Integer 320.
     */
    public void sizeChanged(int w, int h) {
        try {
            final MethodInvocation invocation = new MethodInvocation(MTHD_SIZE_CHANGED_$_INT_INT, this, new Object[] {new Integer(w), new Integer(h)});
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new HammockException(th);
            }
        }
        // Only an unevaluated call passes the new dimensions on to the real List.
        super.sizeChanged(w, h);
    }

}
