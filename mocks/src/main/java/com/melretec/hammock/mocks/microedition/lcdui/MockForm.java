/*
 * Stands in for an LCDUI Form in tests. Each overridden public method packs its arguments into an
 * Object array, wraps them with a static MockMethod descriptor and this instance in a
 * MethodInvocation, and hands that to the invocation handler. If the handler marks the invocation
 * evaluated, the method returns the handler's value, unboxed for primitive results, and the real
 * Form method is not called; otherwise control falls through to the Form implementation via super.
 * The only mutable state is the handler field, which a constructor or setInvocationHandler sets,
 * or which getInvocationHandler fills lazily with a Hamspy.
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
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.Ticker;

/**
 * Extending Form lets this mock be passed wherever a Form is expected and gives each intercepted
 * method a super implementation to fall back on; the descriptors below name their result types
 * through the IClassDefinitions constants.
 */
public class MockForm extends Form implements
        IMockObject, IClassDefinitions {
    /**
     * Null until a handler is set or first requested; the intercepted methods read it only through
     * getInvocationHandler, never directly, so the lazy default applies to every call path.
     */
    private IInvocationHandler handler;

    /**
     * Rejects null, so once assigned the field always holds a handler; replacing the handler later
     * is allowed and takes effect on the next intercepted call.
     */
    public final void setInvocationHandler(IInvocationHandler
            invocationHandler) {
        if (invocationHandler == null) {
            throw new NullPointerException();
        }
        this.handler = invocationHandler;
    }

    /**
     * Installs a new Hamspy the first time a handler is needed if none was supplied, so forms
     * built with the handler-less constructors still have somewhere to route calls; later calls
     * reuse that same instance.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }
    /**
     * Static descriptor shared by all instances: the second argument matches the number of entries
     * packed into params (1 here), the third is null because addCommand returns void, and the last
     * flag is false in every descriptor in this class.
     */
    public static final MockMethod MTHD_ADD_COMMAND_$_COMMAND = new MockMethod("MTHD_ADD_COMMAND_$_COMMAND", 1, null, false);
    public void addCommand(Command command) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = command;
            // The invocation carries the descriptor, the receiving mock and the argument array,
            // which lets the handler tell which form and which overload was called.
            MethodInvocation invocation = new MethodInvocation(MTHD_ADD_COMMAND_$_COMMAND, this, params);
            // Any Throwable thrown by the handler lands in the catch below rather than escaping
            // directly.
            getInvocationHandler().invoke(invocation);
            // When the handler has evaluated the call, the method returns here and
            // super.addCommand is never reached.
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            // Errors and RuntimeExceptions are rethrown unchanged, keeping their original type for
            // the test; only checked throwables reach the HammockException wrap below.
            if (e instanceof Error) {
                throw (Error)e;
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            // Wraps whatever remains, such as a checked exception raised by the handler, because
            // addCommand declares no checked exceptions and cannot rethrow it as is.
            throw new HammockException(e);
        }
        // Reached only when the handler left the invocation unevaluated; this call sits outside
        // the try, so exceptions from the real Form are neither wrapped nor filtered.
        super.addCommand(command);
    }
    /**
     * Declares INTEGER_CLASS because append returns an int; the handler's value must be an Integer
     * for the unboxing below to work.
     */
    public static final MockMethod MTHD_APPEND_$_IMAGE = new MockMethod("MTHD_APPEND_$_IMAGE", 1, IClassDefinitions.INTEGER_CLASS, false);
    public int append(Image image) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = image;
            MethodInvocation invocation = new MethodInvocation(MTHD_APPEND_$_IMAGE, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                // The value goes through assertReturnNotNull before unboxing, since a null would
                // otherwise reach intValue.
                AMockObject.assertReturnNotNull(MTHD_APPEND_$_IMAGE, returnValue);
                // Example: a handler that supplies Integer 4 makes this return 4 without the image
                // being added; a non-Integer value raises ClassCastException, which is a
                // RuntimeException and leaves the catch unchanged.
                return ((Integer)returnValue).intValue();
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
        // Unevaluated calls add the image to the real Form and return whatever index it reports.
        return super.append(image);
    }
    /**
     * Same shape as the Image overload; the separate descriptor is what lets a handler tell the
     * Item overload from the Image and String ones, since all three share arity 1 and the same
     * result class.
     */
    public static final MockMethod MTHD_APPEND_$_ITEM = new MockMethod("MTHD_APPEND_$_ITEM", 1, IClassDefinitions.INTEGER_CLASS, false);
    public int append(Item item) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = item;
            MethodInvocation invocation = new MethodInvocation(MTHD_APPEND_$_ITEM, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_APPEND_$_ITEM, returnValue);
                return ((Integer)returnValue).intValue();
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
        return super.append(item);
    }
    /**
     * Example: a handler returning Integer 0 for append("Hi") makes this return 0 and leaves the
     * real form's contents unchanged.
     */
    public static final MockMethod MTHD_APPEND_$_STRING = new MockMethod("MTHD_APPEND_$_STRING", 1, IClassDefinitions.INTEGER_CLASS, false);
    public int append(String text) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = text;
            MethodInvocation invocation = new MethodInvocation(MTHD_APPEND_$_STRING, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_APPEND_$_STRING, returnValue);
                return ((Integer)returnValue).intValue();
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
        return super.append(text);
    }
    /**
     * The int argument has to be boxed because params is an Object array.
     */
    public static final MockMethod MTHD_DELETE_$_INT = new MockMethod("MTHD_DELETE_$_INT", 1, null, false);
    public void delete(int index) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            // delete(5) stores Integer 5 here, so the handler sees params[0] as an Integer object
            // rather than an int.
            params[0] = new Integer(index);
            MethodInvocation invocation = new MethodInvocation(MTHD_DELETE_$_INT, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.delete(index);
    }
    /**
     * Methods without arguments still build an empty array whose length 0 matches the descriptor's
     * count, rather than passing null.
     */
    public static final MockMethod MTHD_DELETE_ALL = new MockMethod("MTHD_DELETE_ALL", 0, null, false);
    public void deleteAll() {
        try {
            Object[] params = new Object[0];
            Object returnValue;
            MethodInvocation invocation = new MethodInvocation(MTHD_DELETE_ALL, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.deleteAll();
    }
    /**
     * Object-returning methods declare OBJECT_CLASS and skip assertReturnNotNull, so a handler may
     * return null for get and the caller receives null.
     */
    public static final MockMethod MTHD_GET_$_INT = new MockMethod("MTHD_GET_$_INT", 1, IClassDefinitions.OBJECT_CLASS, false);
    public Item get(int index) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = new Integer(index);
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_$_INT, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                // The cast accepts an Item or null from the handler; any other type raises
                // ClassCastException, which passes through the catch unchanged.
                return (Item)returnValue;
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
        return super.get(index);
    }
    /**
     * Follows the int pattern: the handler's value is checked by assertReturnNotNull, then
     * unboxed, and an unevaluated call asks the real Form for its height.
     */
    public static final MockMethod MTHD_GET_HEIGHT = new MockMethod("MTHD_GET_HEIGHT", 0, IClassDefinitions.INTEGER_CLASS, false);
    public int getHeight() {
        try {
            Object[] params = new Object[0];
            Object returnValue;
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_HEIGHT, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_GET_HEIGHT, returnValue);
                return ((Integer)returnValue).intValue();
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
        return super.getHeight();
    }
    /**
     * Like get, getTicker takes null from the handler and returns it as is, with no null check.
     */
    public static final MockMethod MTHD_GET_TICKER = new MockMethod("MTHD_GET_TICKER", 0, IClassDefinitions.OBJECT_CLASS, false);
    public Ticker getTicker() {
        try {
            Object[] params = new Object[0];
            Object returnValue;
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_TICKER, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                return (Ticker)returnValue;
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
        return super.getTicker();
    }
    /**
     * getTitle casts the handler's value to String; null is passed back to the caller unchanged.
     */
    public static final MockMethod MTHD_GET_TITLE = new MockMethod("MTHD_GET_TITLE", 0, IClassDefinitions.OBJECT_CLASS, false);
    public String getTitle() {
        try {
            Object[] params = new Object[0];
            Object returnValue;
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_TITLE, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                return (String)returnValue;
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
        return super.getTitle();
    }
    /**
     * Same int pattern as getHeight; the handler can report any width, independent of the real
     * Form.
     */
    public static final MockMethod MTHD_GET_WIDTH = new MockMethod("MTHD_GET_WIDTH", 0, IClassDefinitions.INTEGER_CLASS, false);
    public int getWidth() {
        try {
            Object[] params = new Object[0];
            Object returnValue;
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_WIDTH, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_GET_WIDTH, returnValue);
                return ((Integer)returnValue).intValue();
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
        return super.getWidth();
    }
    /**
     * Two arguments give arity 2; the index is boxed into params[0] and the item stored as is in
     * params[1], in the order of the Java signature.
     */
    public static final MockMethod MTHD_INSERT_$_INT_ITEM = new MockMethod("MTHD_INSERT_$_INT_ITEM", 2, null, false);
    public void insert(int index, Item item) {
        try {
            Object[] params = new Object[2];
            Object returnValue;
            // For insert(2, item) the handler sees params as {Integer 2, item}.
            params[0] = new Integer(index);
            params[1] = item;
            MethodInvocation invocation = new MethodInvocation(MTHD_INSERT_$_INT_ITEM, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.insert(index, item);
    }
    /**
     * Declares BOOLEAN_CLASS, so the handler must supply a Boolean for the unboxing below.
     */
    public static final MockMethod MTHD_IS_SHOWN = new MockMethod("MTHD_IS_SHOWN", 0, IClassDefinitions.BOOLEAN_CLASS, false);
    public boolean isShown() {
        try {
            Object[] params = new Object[0];
            Object returnValue;
            MethodInvocation invocation = new MethodInvocation(MTHD_IS_SHOWN, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_IS_SHOWN, returnValue);
                // A handler returning Boolean.TRUE makes isShown report true without the real Form
                // being asked.
                return ((Boolean)returnValue).booleanValue();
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
        return super.isShown();
    }
    /**
     * Mirrors addCommand: when the handler evaluates the call, super.removeCommand is skipped and
     * the real Form's commands stay as they were.
     */
    public static final MockMethod MTHD_REMOVE_COMMAND_$_COMMAND = new MockMethod("MTHD_REMOVE_COMMAND_$_COMMAND", 1, null, false);
    public void removeCommand(Command command) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = command;
            MethodInvocation invocation = new MethodInvocation(MTHD_REMOVE_COMMAND_$_COMMAND, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.removeCommand(command);
    }
    /**
     * Uses the same (Integer index, item) layout as insert, but its own descriptor keeps the two
     * two-argument calls distinct for the handler.
     */
    public static final MockMethod MTHD_SET_$_INT_ITEM = new MockMethod("MTHD_SET_$_INT_ITEM", 2, null, false);
    public void set(int index, Item item) {
        try {
            Object[] params = new Object[2];
            Object returnValue;
            params[0] = new Integer(index);
            params[1] = item;
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_$_INT_ITEM, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.set(index, item);
    }
    /**
     * The listener object is passed through unboxed; when the handler evaluates the call, the real
     * Form never receives the listener.
     */
    public static final MockMethod MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER = new MockMethod("MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER", 1, null, false);
    public void setCommandListener(CommandListener listener) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = listener;
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_COMMAND_LISTENER_$_COMMANDLISTENER, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.setCommandListener(listener);
    }
    /**
     * Same pattern as setCommandListener, with its own descriptor for the item-state listener.
     */
    public static final MockMethod MTHD_SET_ITEM_STATE_LISTENER_$_ITEMSTATELISTENER = new MockMethod("MTHD_SET_ITEM_STATE_LISTENER_$_ITEMSTATELISTENER", 1, null, false);
    public void setItemStateListener(ItemStateListener listener) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = listener;
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_ITEM_STATE_LISTENER_$_ITEMSTATELISTENER, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.setItemStateListener(listener);
    }
    /**
     * A null ticker is stored as null in params[0] and reaches the handler unchanged.
     */
    public static final MockMethod MTHD_SET_TICKER_$_TICKER = new MockMethod("MTHD_SET_TICKER_$_TICKER", 1, null, false);
    public void setTicker(Ticker ticker) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = ticker;
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_TICKER_$_TICKER, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.setTicker(ticker);
    }
    /**
     * Like setTicker, the title, including a null one, is handed to the handler before the real
     * Form sees it.
     */
    public static final MockMethod MTHD_SET_TITLE_$_STRING = new MockMethod("MTHD_SET_TITLE_$_STRING", 1, null, false);
    public void setTitle(String title) {
        try {
            Object[] params = new Object[1];
            Object returnValue;
            params[0] = title;
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_TITLE_$_STRING, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.setTitle(title);
    }
    /**
     * Int pattern again; a handler can report an item count independent of the items actually held
     * by the real Form.
     */
    public static final MockMethod MTHD_SIZE = new MockMethod("MTHD_SIZE", 0, IClassDefinitions.INTEGER_CLASS, false);
    public int size() {
        try {
            Object[] params = new Object[0];
            Object returnValue;
            MethodInvocation invocation = new MethodInvocation(MTHD_SIZE, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_SIZE, returnValue);
                return ((Integer)returnValue).intValue();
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
        return super.size();
    }
    /**
     * sizeChanged is public here and intercepted like the rest; width goes to params[0] and height
     * to params[1].
     */
    public static final MockMethod MTHD_SIZE_CHANGED_$_INT_INT = new MockMethod("MTHD_SIZE_CHANGED_$_INT_INT", 2, null, false);
    public void sizeChanged(int width, int height) {
        try {
            Object[] params = new Object[2];
            Object returnValue;
            // Example: sizeChanged(240, 320) yields params {Integer 240, Integer 320}.
            params[0] = new Integer(width);
            params[1] = new Integer(height);
            MethodInvocation invocation = new MethodInvocation(MTHD_SIZE_CHANGED_$_INT_INT, this, params);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                returnValue = invocation.getReturnValue();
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
        super.sizeChanged(width, height);
    }
    /**
     * Leaves the handler null, so the first intercepted call installs a Hamspy through
     * getInvocationHandler.
     */
    public MockForm(String title, Item[] items) {
        super(title, items);
    }
    /**
     * The Form part is constructed first and the handler set afterwards; passing a null handler
     * makes setInvocationHandler throw NullPointerException.
     */
    public MockForm(String title, Item[] items,
            IInvocationHandler invocationHandler) {
        super(title, items);
        setInvocationHandler(invocationHandler);
    }
    /**
     * Title-only form with no handler yet; the lazy Hamspy default applies on first use.
     */
    public MockForm(String title) {
        super(title);
    }
    /**
     * Like the items variant, super(title) runs before the handler is stored, and a null handler
     * is rejected with NullPointerException.
     */
    public MockForm(String title, IInvocationHandler invocationHandler) {
        super(title);
        setInvocationHandler(invocationHandler);
    }
}
