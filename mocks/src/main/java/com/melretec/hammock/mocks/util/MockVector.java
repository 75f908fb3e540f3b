package com.melretec.hammock.mocks.util;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Mock implementation of java.util.Vector
 */
public class MockVector extends Vector implements IMockObject, IClassDefinitions {
    /**
     * Stays null until a handler is set or first requested. Read it through getInvocationHandler
     * so the Hamspy default applies.
     */
    private IInvocationHandler handler;
    /**
     * Final, so a subclass cannot replace this null check or the lazy default below.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }
    
    public final IInvocationHandler getInvocationHandler() {
        // The first call with no handler installs a Hamspy. Later calls reuse that same instance.
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.addElement(Object o)
     */
     public static final MockMethod MTHD_ADD_ELEMENT_$_OBJECT = 
        new MockMethod("MTHD_ADD_ELEMENT_$_OBJECT", 1, null, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * int Vector.capacity()
     */
     public static final MockMethod MTHD_CAPACITY = 
        new MockMethod("MTHD_CAPACITY", 0, INTEGER_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * boolean Vector.contains(Object o)
     */
     public static final MockMethod MTHD_CONTAINS_$_OBJECT = 
        new MockMethod("MTHD_CONTAINS_$_OBJECT", 1, BOOLEAN_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.copyInto(Object[] anArray)
     */
     public static final MockMethod MTHD_COPY_INTO_$_ARRAY_OBJECT = 
        new MockMethod("MTHD_COPY_INTO_$_ARRAY_OBJECT", 1, null, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * Enumeration Vector.elements()
     */
     public static final MockMethod MTHD_ELEMENTS = 
        new MockMethod("MTHD_ELEMENTS", 0, OBJECT_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * Object Vector.elementAt(int index)
     */
     public static final MockMethod MTHD_ELEMENT_AT_$_INT = 
        new MockMethod("MTHD_ELEMENT_AT_$_INT", 1, OBJECT_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.ensureCapacity(int minCapacity)
     */
     public static final MockMethod MTHD_ENSURE_CAPACITY_$_INT = 
        new MockMethod("MTHD_ENSURE_CAPACITY_$_INT", 1, null, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * Object Vector.firstElement()
     */
     public static final MockMethod MTHD_FIRST_ELEMENT = 
        new MockMethod("MTHD_FIRST_ELEMENT", 0, OBJECT_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * int Vector.indexOf(Object o)
     */
     public static final MockMethod MTHD_INDEX_OF_$_OBJECT = 
        new MockMethod("MTHD_INDEX_OF_$_OBJECT", 1, INTEGER_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * int Vector.indexOf(Object o, int index)
     */
     public static final MockMethod MTHD_INDEX_OF_$_OBJECT_INT = 
        new MockMethod("MTHD_INDEX_OF_$_OBJECT_INT", 2, INTEGER_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.insertElementAt(Object o, int index)
     */
     public static final MockMethod MTHD_INSERT_ELEMENT_AT_$_OBJECT_INT = 
        new MockMethod("MTHD_INSERT_ELEMENT_AT_$_OBJECT_INT", 2, null, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * boolean Vector.isEmpty()
     */
     public static final MockMethod MTHD_IS_EMPTY = 
        new MockMethod("MTHD_IS_EMPTY", 0, BOOLEAN_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * Object Vector.lastElement()
     */
     public static final MockMethod MTHD_LAST_ELEMENT = 
        new MockMethod("MTHD_LAST_ELEMENT", 0, OBJECT_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * int Vector.lastIndexOf(Object o)
     */
     public static final MockMethod MTHD_LAST_INDEX_OF_$_OBJECT = 
        new MockMethod("MTHD_LAST_INDEX_OF_$_OBJECT", 1, INTEGER_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * int Vector.lastIndexOf(Object o, int index)
     */
     public static final MockMethod MTHD_LAST_INDEX_OF_$_OBJECT_INT = 
        new MockMethod("MTHD_LAST_INDEX_OF_$_OBJECT_INT", 2, INTEGER_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.removeAllElements()
     */
     public static final MockMethod MTHD_REMOVE_ALL_ELEMENTS = 
        new MockMethod("MTHD_REMOVE_ALL_ELEMENTS", 0, null, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * boolean Vector.removeElement(Object o)
     */
     public static final MockMethod MTHD_REMOVE_ELEMENT_$_OBJECT = 
        new MockMethod("MTHD_REMOVE_ELEMENT_$_OBJECT", 1, BOOLEAN_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.removeElementAt(int index)
     */
     public static final MockMethod MTHD_REMOVE_ELEMENT_AT_$_INT = 
        new MockMethod("MTHD_REMOVE_ELEMENT_AT_$_INT", 1, null, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.setElementAt(Object o, int index)
     */
     public static final MockMethod MTHD_SET_ELEMENT_AT_$_OBJECT_INT = 
        new MockMethod("MTHD_SET_ELEMENT_AT_$_OBJECT_INT", 2, null, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.setSize(int newSize)
     */
     public static final MockMethod MTHD_SET_SIZE_$_INT = 
        new MockMethod("MTHD_SET_SIZE_$_INT", 1, null, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * int Vector.size()
     */
     public static final MockMethod MTHD_SIZE = 
        new MockMethod("MTHD_SIZE", 0, INTEGER_CLASS, false);
    /** 
     * Mocks include an instance of MockMethod for each method that can be
     * mocked. The following field represents the method
     * void Vector.trimToSize()
     */
     public static final MockMethod MTHD_TRIM_TO_SIZE = 
        new MockMethod("MTHD_TRIM_TO_SIZE", 0, null, false);
  
    /**
     * Invoke the mocked implementation of 
     * void Vector.addElement(Object o)
     */
    public void addElement(Object o) {
        // Every override below follows this pattern. It records the call with its arguments in
        // parameter order and hands it to the handler. It then either uses the handler's result or
        // falls through to the real Vector method. Vector methods not overridden in this class,
        // such as add or get, never reach the handler.
        try {
            // The argument count here matches the count given when MTHD_ADD_ELEMENT_$_OBJECT was
            // built. The same holds for every method below.
            Object[] args = {o};
            MethodInvocation invocation = new MethodInvocation(MTHD_ADD_ELEMENT_$_OBJECT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            // An evaluated call skips super.addElement, so the element is never stored. For
            // example, with addElement evaluated and size() not, two addElement calls leave size()
            // at 0. Without that, it would be 2.
            if (invocation.isEvaluated()) {
                // The result is unused, but calling it lets any exception it raises go through the
                // catch below.
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            // Errors and unchecked exceptions are rethrown as they are. Checked exceptions are
            // wrapped in HammockException because none of these Vector signatures declare any.
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        // Reached only when the handler left the call unevaluated. It sits outside the try, so
        // exceptions from Vector itself are never wrapped.
        super.addElement(o);
    }
        
    /**
     * Invoke the mocked implementation of 
     * int Vector.capacity()
     */
    public int capacity() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_CAPACITY, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                // Primitive results must not be null. This check runs before the cast and
                // unboxing, which would otherwise fail with a NullPointerException.
                AMockObject.assertReturnNotNull(MTHD_CAPACITY, returnValue);
                return ((Integer)returnValue).intValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        // The real capacity reflects only the operations that actually fell through to Vector.
        return super.capacity();
    }
        
    /**
     * Invoke the mocked implementation of 
     * boolean Vector.contains(Object o)
     */
    public boolean contains(Object o) {
        try {
            Object[] args = {o};
            MethodInvocation invocation = new MethodInvocation(MTHD_CONTAINS_$_OBJECT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_CONTAINS_$_OBJECT, returnValue);
                // A result of the wrong wrapper type fails the cast with a ClassCastException.
                // That is unchecked, so the catch rethrows it unchanged.
                return ((Boolean)returnValue).booleanValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.contains(o);
    }
        
    /**
     * Invoke the mocked implementation of 
     * void Vector.copyInto(Object[] anArray)
     */
    public void copyInto(Object[] anArray) {
        try {
            // The caller's array is stored as the single argument, not spread into args. The
            // handler therefore sees the same array object the caller passed.
            Object[] args = {anArray};
            MethodInvocation invocation = new MethodInvocation(MTHD_COPY_INTO_$_ARRAY_OBJECT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        super.copyInto(anArray);
    }
        
    /**
     * Invoke the mocked implementation of 
     * Enumeration Vector.elements()
     */
    public Enumeration elements() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_ELEMENTS, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // Object results get no null check, so an evaluated null is returned to the caller
                // as is.
                return (Enumeration)invocation.getReturnValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.elements();
    }
        
    /**
     * Invoke the mocked implementation of 
     * Object Vector.elementAt(int index)
     */
    public Object elementAt(int index) {
        try {
            // The int is boxed because args holds objects. For example, elementAt(3) records a
            // single Integer with value 3.
            Object[] args = {new Integer(index)};
            MethodInvocation invocation = new MethodInvocation(MTHD_ELEMENT_AT_$_INT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                return invocation.getReturnValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        // Index errors from the real Vector, such as an out-of-range index, reach the caller
        // unchanged because this line is outside the try.
        return super.elementAt(index);
    }
        
    /**
     * Invoke the mocked implementation of 
     * void Vector.ensureCapacity(int minCapacity)
     */
    public void ensureCapacity(int minCapacity) {
        try {
            // An evaluated call skips super.ensureCapacity, so the real capacity reported by an
            // unevaluated capacity() stays as it was.
            Object[] args = {new Integer(minCapacity)};
            MethodInvocation invocation = new MethodInvocation(MTHD_ENSURE_CAPACITY_$_INT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        super.ensureCapacity(minCapacity);
    }
        
    /**
     * Invoke the mocked implementation of 
     * Object Vector.firstElement()
     */
    public Object firstElement() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_FIRST_ELEMENT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // An evaluated null is returned directly, even though the real method never
                // returns null for an empty vector.
                return invocation.getReturnValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        // On an empty vector the real firstElement throws NoSuchElementException. It reaches the
        // caller unchanged because this line is outside the try.
        return super.firstElement();
    }
        
    /**
     * Invoke the mocked implementation of 
     * int Vector.indexOf(Object o)
     */
    public int indexOf(Object o) {
        try {
            Object[] args = {o};
            MethodInvocation invocation = new MethodInvocation(MTHD_INDEX_OF_$_OBJECT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_INDEX_OF_$_OBJECT, returnValue);
                return ((Integer)returnValue).intValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.indexOf(o);
    }
        
    /**
     * Invoke the mocked implementation of 
     * int Vector.indexOf(Object o, int index)
     */
    public int indexOf(Object o, int index) {
        try {
            // The order is object first, then the boxed index, matching the parameter list.
            // indexOf(x, 2) records x followed by an Integer with value 2.
            Object[] args = {o, new Integer(index)};
            MethodInvocation invocation = new MethodInvocation(MTHD_INDEX_OF_$_OBJECT_INT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_INDEX_OF_$_OBJECT_INT, returnValue);
                // An evaluated result is returned without range checks, so any int, including
                // values below -1, reaches the caller.
                return ((Integer)returnValue).intValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.indexOf(o, index);
    }
        
    /**
     * Invoke the mocked implementation of 
     * void Vector.insertElementAt(Object o, int index)
     */
    public void insertElementAt(Object o, int index) {
        try {
            // The order follows the parameter list, object first and index second, even though
            // Vector.add(int, Object) takes them the other way round.
            Object[] args = {o, new Integer(index)};
            MethodInvocation invocation = new MethodInvocation(MTHD_INSERT_ELEMENT_AT_$_OBJECT_INT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        // The real insert shifts later elements up by one. This happens only when the handler left
        // the call unevaluated.
        super.insertElementAt(o, index);
    }
        
    /**
     * Invoke the mocked implementation of 
     * boolean Vector.isEmpty()
     */
    public boolean isEmpty() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_IS_EMPTY, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            // isEmpty is intercepted on its own. An evaluated size() does not change what an
            // unevaluated isEmpty() reports, and the reverse is also true.
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_IS_EMPTY, returnValue);
                return ((Boolean)returnValue).booleanValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.isEmpty();
    }
        
    /**
     * Invoke the mocked implementation of 
     * Object Vector.lastElement()
     */
    public Object lastElement() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_LAST_ELEMENT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                return invocation.getReturnValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        // Like firstElement, an empty vector makes the real method throw NoSuchElementException
        // when the call is not evaluated.
        return super.lastElement();
    }
        
    /**
     * Invoke the mocked implementation of 
     * int Vector.lastIndexOf(Object o)
     */
    public int lastIndexOf(Object o) {
        try {
            Object[] args = {o};
            MethodInvocation invocation = new MethodInvocation(MTHD_LAST_INDEX_OF_$_OBJECT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_LAST_INDEX_OF_$_OBJECT, returnValue);
                return ((Integer)returnValue).intValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.lastIndexOf(o);
    }
        
    /**
     * Invoke the mocked implementation of 
     * int Vector.lastIndexOf(Object o, int index)
     */
    public int lastIndexOf(Object o, int index) {
        try {
            // The index is boxed in the same way as in indexOf(Object, int), so stubs on the
            // two-argument forms receive an Integer.
            Object[] args = {o, new Integer(index)};
            MethodInvocation invocation = new MethodInvocation(MTHD_LAST_INDEX_OF_$_OBJECT_INT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_LAST_INDEX_OF_$_OBJECT_INT, returnValue);
                return ((Integer)returnValue).intValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.lastIndexOf(o, index);
    }
        
    /**
     * Invoke the mocked implementation of 
     * void Vector.removeAllElements()
     */
    public void removeAllElements() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_REMOVE_ALL_ELEMENTS, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            // An evaluated call leaves the real contents in place. Unevaluated size(), elementAt()
            // and similar calls still see the old elements.
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        super.removeAllElements();
    }
        
    /**
     * Invoke the mocked implementation of 
     * boolean Vector.removeElement(Object o)
     */
    public boolean removeElement(Object o) {
        try {
            Object[] args = {o};
            MethodInvocation invocation = new MethodInvocation(MTHD_REMOVE_ELEMENT_$_OBJECT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_REMOVE_ELEMENT_$_OBJECT, returnValue);
                // An evaluated true or false is returned whether or not the element is actually
                // stored.
                return ((Boolean)returnValue).booleanValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.removeElement(o);
    }
        
    /**
     * Invoke the mocked implementation of 
     * void Vector.removeElementAt(int index)
     */
    public void removeElementAt(int index) {
        try {
            // Only the index is recorded, not the element that would be removed.
            Object[] args = {new Integer(index)};
            MethodInvocation invocation = new MethodInvocation(MTHD_REMOVE_ELEMENT_AT_$_INT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        // The real removal shifts later elements down by one and throws for an out-of-range index.
        super.removeElementAt(index);
    }
        
    /**
     * Invoke the mocked implementation of 
     * void Vector.setElementAt(Object o, int index)
     */
    public void setElementAt(Object o, int index) {
        try {
            Object[] args = {o, new Integer(index)};
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_ELEMENT_AT_$_OBJECT_INT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        super.setElementAt(o, index);
    }
        
    /**
     * Invoke the mocked implementation of 
     * void Vector.setSize(int newSize)
     */
    public void setSize(int newSize) {
        try {
            // When the call falls through, the real setSize pads with nulls when growing and drops
            // trailing elements when shrinking.
            Object[] args = {new Integer(newSize)};
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_SIZE_$_INT, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        super.setSize(newSize);
    }
        
    /**
     * Invoke the mocked implementation of 
     * int Vector.size()
     */
    public int size() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_SIZE, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_SIZE, returnValue);
                // An evaluated size is returned as given. It need not match the number of elements
                // Vector actually holds.
                return ((Integer)returnValue).intValue();
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        return super.size();
    }
        
    /**
     * Invoke the mocked implementation of 
     * void Vector.trimToSize()
     */
    public void trimToSize() {
        try {
            Object[] args = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_TRIM_TO_SIZE, 
                                                               this, args);
            getInvocationHandler().invoke(invocation);
            // An evaluated call leaves the real capacity untouched.
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch(Throwable e) {
            if (e instanceof Error) {
                throw (Error)e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new HammockException(e);
            }
        }
        super.trimToSize();
    }
        
    /**
     * Invoke the mocked implementation of the default
     * constructor.
     */
    public MockVector() {
        // Uses Vector's default capacity. The handler stays unset until first use, when a Hamspy
        // is installed.
        super();
    }
        
    /**
     * Create an instance of the class with the  default
     * constructor, but with a specified invocation
     * handler.
     */
    public MockVector(IInvocationHandler handler) {
        // Vector's default constructor runs implicitly before this line. A null handler then
        // throws NullPointerException.
        setInvocationHandler(handler);
    }
        
    /**
     * Invoke the mocked implementation of the 
     * constructor Vector(int initialCapacity)
     */
    public MockVector(int initialCapacity) {
        // Vector rejects a negative initialCapacity with IllegalArgumentException. No handler is
        // set, so the Hamspy default applies later.
        super(initialCapacity);
    }
        
    /**
     * Create an instance of the class with the 
     * constructor Vector(int initialCapacity), but with
     * a specified invocation handler.
     */
    public MockVector(int initialCapacity, IInvocationHandler handler) {
        // Java requires the superclass constructor to run first. A negative capacity therefore
        // fails before a null handler is noticed.
        super(initialCapacity);
        setInvocationHandler(handler);
    }
        
    /**
     * Invoke the mocked implementation of the 
     * constructor Vector(int initialCapacity, int capacityIncrement)
     */
    public MockVector(int initialCapacity, int capacityIncrement) {
        // In Vector, a capacityIncrement of zero or less means the real storage doubles when it
        // grows. This matters only for calls that fall through.
        super(initialCapacity, capacityIncrement);
    }
        
    /**
     * Create an instance of the class with the 
     * constructor Vector(int initialCapacity, int capacityIncrement), but with
     * a specified invocation handler.
     */
    public MockVector(int initialCapacity, int capacityIncrement, IInvocationHandler handler) {
        // The superclass constructor runs before the handler check, so capacity errors are
        // reported ahead of a null handler.
        super(initialCapacity, capacityIncrement);
        setInvocationHandler(handler);
    }
        
}
