/*
 * Stands in for a PIM contact by turning every Contact interface call into a MethodInvocation that
 * an injected invocation handler answers. Each public method boxes its primitive arguments into an
 * Object array in parameter order, pairs that array with one of the static MockMethod descriptors
 * and this object, and passes the invocation to getInvocationHandler().invoke. The method then
 * reads back the return value the handler left on the invocation. When the Contact method returns
 * a primitive, the value is null-checked before unboxing; otherwise it is only cast. Throwables
 * are sorted the same way in every method: errors and unchecked exceptions pass through,
 * PIMException passes through where the signature declares it, and anything else is wrapped in
 * HammockException.
 */
package com.melretec.hammock.mocks.microedition.pim;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IClassDefinitions;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.pim.Contact;
import javax.microedition.pim.PIMException;
import javax.microedition.pim.PIMList;

/**
 * The MockMethod constants below are static and shared by all instances. The only per-instance
 * state these methods use is the invocation handler reached through the inherited
 * getInvocationHandler.
 */
public class MockContact extends AMockObject implements Contact, IClassDefinitions {
	/**
	 * Each descriptor's name string repeats its field name, and the part after _$_ lists the
	 * parameter types in order, with ARRAY_BYTE standing for byte[]. The count passed second
	 * equals the length of the argument array the matching method builds: here 5, for field,
	 * attributes, value, offset and length.
	 */
	public static final MockMethod MTHD_ADD_BINARY_$_INT_INT_ARRAY_BYTE_INT_INT =
		new MockMethod("MTHD_ADD_BINARY_$_INT_INT_ARRAY_BYTE_INT_INT", 5, null, true);
	public static final MockMethod MTHD_ADD_BOOLEAN_$_INT_INT_BOOLEAN =
		new MockMethod("MTHD_ADD_BOOLEAN_$_INT_INT_BOOLEAN", 3, null, true);
	public static final MockMethod MTHD_ADD_DATE_$_INT_INT_LONG =
		new MockMethod("MTHD_ADD_DATE_$_INT_INT_LONG", 3, null, true);
	public static final MockMethod MTHD_ADD_INT_$_INT_INT_INT =
		new MockMethod("MTHD_ADD_INT_$_INT_INT_INT", 3, null, true);
	public static final MockMethod MTHD_ADD_STRING_$_INT_INT_STRING =
		new MockMethod("MTHD_ADD_STRING_$_INT_INT_STRING", 3, null, true);
	public static final MockMethod MTHD_ADD_STRING_ARRAY_$_INT_INT_ARRAY_STRING =
		new MockMethod("MTHD_ADD_STRING_ARRAY_$_INT_INT_ARRAY_STRING", 3, null, true);
	public static final MockMethod MTHD_ADD_TO_CATEGORY_$_STRING =
		new MockMethod("MTHD_ADD_TO_CATEGORY_$_STRING", 1, null, true);
	/**
	 * MTHD_COMMIT takes a count of 0 and a null class, matching commit(), which sends an empty
	 * argument array and returns nothing. Every descriptor for a void method passes null in that
	 * position.
	 */
	public static final MockMethod MTHD_COMMIT =
		new MockMethod("MTHD_COMMIT", 0, null, true);
	/**
	 * This is the first descriptor with a non-null class. Methods returning int use INTEGER_CLASS,
	 * those returning boolean use BOOLEAN_CLASS, and getDate uses LONG_CLASS, so the class matches
	 * the boxed type that the matching method unboxes.
	 */
	public static final MockMethod MTHD_COUNT_VALUES_$_INT =
		new MockMethod("MTHD_COUNT_VALUES_$_INT", 1, INTEGER_CLASS, true);
	public static final MockMethod MTHD_GET_ATTRIBUTES_$_INT_INT =
		new MockMethod("MTHD_GET_ATTRIBUTES_$_INT_INT", 2, INTEGER_CLASS, true);
	/**
	 * getBinary returns byte[] yet is described with OBJECT_CLASS, as are all the array, String
	 * and PIMList returns. For these the method casts the value directly instead of unboxing it.
	 */
	public static final MockMethod MTHD_GET_BINARY_$_INT_INT =
		new MockMethod("MTHD_GET_BINARY_$_INT_INT", 2, OBJECT_CLASS, true);
	public static final MockMethod MTHD_GET_BOOLEAN_$_INT_INT =
		new MockMethod("MTHD_GET_BOOLEAN_$_INT_INT", 2, BOOLEAN_CLASS, true);
	public static final MockMethod MTHD_GET_CATEGORIES =
		new MockMethod("MTHD_GET_CATEGORIES", 0, OBJECT_CLASS, true);
	public static final MockMethod MTHD_GET_DATE_$_INT_INT =
		new MockMethod("MTHD_GET_DATE_$_INT_INT", 2, LONG_CLASS, true);
	public static final MockMethod MTHD_GET_FIELDS =
		new MockMethod("MTHD_GET_FIELDS", 0, OBJECT_CLASS, true);
	public static final MockMethod MTHD_GET_INT_$_INT_INT =
		new MockMethod("MTHD_GET_INT_$_INT_INT", 2, INTEGER_CLASS, true);
	public static final MockMethod MTHD_GET_PIMLIST =
		new MockMethod("MTHD_GET_PIMLIST", 0, OBJECT_CLASS, true);
	public static final MockMethod MTHD_GET_PREFERRED_INDEX_$_INT =
		new MockMethod("MTHD_GET_PREFERRED_INDEX_$_INT", 1, INTEGER_CLASS, true);
	public static final MockMethod MTHD_GET_STRING_$_INT_INT =
		new MockMethod("MTHD_GET_STRING_$_INT_INT", 2, OBJECT_CLASS, true);
	public static final MockMethod MTHD_GET_STRING_ARRAY_$_INT_INT =
		new MockMethod("MTHD_GET_STRING_ARRAY_$_INT_INT", 2, OBJECT_CLASS, true);
	public static final MockMethod MTHD_IS_MODIFIED =
		new MockMethod("MTHD_IS_MODIFIED", 0, BOOLEAN_CLASS, true);
	public static final MockMethod MTHD_MAX_CATEGORIES =
		new MockMethod("MTHD_MAX_CATEGORIES", 0, INTEGER_CLASS, true);
	public static final MockMethod MTHD_REMOVE_FROM_CATEGORY_$_STRING =
		new MockMethod("MTHD_REMOVE_FROM_CATEGORY_$_STRING", 1, null, true);
	public static final MockMethod MTHD_REMOVE_VALUE_$_INT_INT =
		new MockMethod("MTHD_REMOVE_VALUE_$_INT_INT", 2, null, true);
	/**
	 * The setters carry one more argument than their add counterparts, the index. That is why this
	 * count is 6 against addBinary's 5, and why the other setters use 4 against 3.
	 */
	public static final MockMethod MTHD_SET_BINARY_$_INT_INT_INT_ARRAY_BYTE_INT_INT =
		new MockMethod("MTHD_SET_BINARY_$_INT_INT_INT_ARRAY_BYTE_INT_INT", 6, null, true);
	public static final MockMethod MTHD_SET_BOOLEAN_$_INT_INT_INT_BOOLEAN =
		new MockMethod("MTHD_SET_BOOLEAN_$_INT_INT_INT_BOOLEAN", 4, null, true);
	public static final MockMethod MTHD_SET_DATE_$_INT_INT_INT_LONG =
		new MockMethod("MTHD_SET_DATE_$_INT_INT_INT_LONG", 4, null, true);
	public static final MockMethod MTHD_SET_INT_$_INT_INT_INT_INT =
		new MockMethod("MTHD_SET_INT_$_INT_INT_INT_INT", 4, null, true);
	public static final MockMethod MTHD_SET_STRING_$_INT_INT_INT_STRING =
		new MockMethod("MTHD_SET_STRING_$_INT_INT_INT_STRING", 4, null, true);
	public static final MockMethod MTHD_SET_STRING_ARRAY_$_INT_INT_INT_ARRAY_STRING =
		new MockMethod("MTHD_SET_STRING_ARRAY_$_INT_INT_INT_ARRAY_STRING", 4, null, true);

	/**
	 * This constructor sets no handler itself. Calls dispatch to whatever handler AMockObject's
	 * constructor leaves in place or a later setInvocationHandler installs.
	 */
	public MockContact() {
		super();
	}

	/**
	 * The implicit super() runs before this assignment, so the handler given here is the one the
	 * methods below use until it is replaced.
	 */
	public MockContact(final IInvocationHandler invocationHandler) {
		setInvocationHandler(invocationHandler);
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#addBinary(int, int, byte[], int, int)
	 */
	public void addBinary(final int field, final int attributes, final byte[] value,
		final int offset, final int length) {
		// Packs the five parameters in declaration order, so the handler sees slot 2 as the byte
		// array and slots 3 and 4 as offset and length. The array reference is stored as given,
		// with no copy and no check of offset or length against its size.
		try {
			Object[] arguments = new Object[5];
			// Primitives are boxed because the argument array holds only objects; a field of 105
			// arrives at slot 0 as an Integer equal to 105.
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = value;
			arguments[3] = new Integer(offset);
			arguments[4] = new Integer(length);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_ADD_BINARY_$_INT_INT_ARRAY_BYTE_INT_INT,
				this,
				arguments);
			// Whatever invoke returns is ignored; the outcome is read back from the invocation on
			// the next line.
			getInvocationHandler().invoke(methodInvocation);
			// For a void method the value is fetched and discarded. Any throwable raised while
			// fetching it still goes through the catch below.
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			// Errors are rethrown unchanged, keeping their type and stack trace.
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				// Unchecked exceptions also pass through untouched, including a ClassCastException
				// caused by a wrongly typed return value in the methods that cast.
				throw (RuntimeException)throwable;
			} else {
				// Any remaining checked throwable cannot be thrown from this signature, so it is
				// wrapped. HammockException must itself be unchecked, since addBinary declares no
				// throws clause.
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#addBoolean(int, int, boolean)
	 */
	public void addBoolean(final int field, final int attributes, final boolean value) {
		// Uses the same three-slot layout as the other add methods: field, attributes, then the
		// value boxed as a Boolean. A true argument therefore arrives at slot 2 as a Boolean equal
		// to Boolean.TRUE.
		try {
			Object[] arguments = new Object[3];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Boolean(value);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_ADD_BOOLEAN_$_INT_INT_BOOLEAN,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#addDate(int, int, long)
	 */
	public void addDate(final int field, final int attributes, final long value) {
		// The long value is boxed as Long, not Integer, so a handler inspecting slot 2 must expect
		// a Long; 1000L arrives as Long 1000 with no narrowing.
		try {
			Object[] arguments = new Object[3];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Long(value);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_ADD_DATE_$_INT_INT_LONG,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#addInt(int, int, int)
	 */
	public void addInt(final int field, final int attributes, final int value) {
		// All three arguments are boxed as Integer, so the value at slot 2 is told apart from
		// field and attributes only by its position.
		try {
			Object[] arguments = new Object[3];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Integer(value);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_ADD_INT_$_INT_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#addString(int, int, java.lang.String)
	 */
	public void addString(final int field, final int attributes, final String value) {
		// The String goes in as is; a null value is stored as null at slot 2 and reaches the
		// handler without any check.
		try {
			Object[] arguments = new Object[3];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = value;
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_ADD_STRING_$_INT_INT_STRING,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#addStringArray(int, int, java.lang.String[])
	 */
	public void addStringArray(final int field, final int attributes, final String[] value) {
		// The caller's String[] is placed at slot 2 by reference; this method makes no copy of it.
		try {
			Object[] arguments = new Object[3];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = value;
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_ADD_STRING_ARRAY_$_INT_INT_ARRAY_STRING,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#addToCategory(java.lang.String)
	 */
	public void addToCategory(final String category) throws PIMException {
		// Together with commit, this is one of the two methods whose catch has a PIMException
		// branch, matching its throws clause.
		try {
			Object[] arguments = new Object[1];
			// A null category is passed through to the handler as null.
			arguments[0] = category;
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_ADD_TO_CATEGORY_$_STRING,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else if (throwable instanceof PIMException) {
				throw (PIMException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#commit()
	 */
	public void commit() throws PIMException {
		// An empty argument array, not null, is sent for this no-argument method, matching the
		// count of 0 in MTHD_COMMIT.
		try {
			Object[] arguments = new Object[0];
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_COMMIT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else if (throwable instanceof PIMException) {
				// Same PIMException pass-through as addToCategory; any other checked throwable is
				// wrapped.
				throw (PIMException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#countValues(int)
	 */
	public int countValues(final int field) {
		// Returns the handler's Integer unboxed. If the handler sets Integer 2 for field 115,
		// countValues(115) returns 2.
		try {
			Object[] arguments = new Object[1];
			arguments[0] = new Integer(field);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_COUNT_VALUES_$_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			Object returnValue = methodInvocation.getReturnValue();
			// Runs before the cast so that a missing return value goes to assertReturnNotNull
			// instead of reaching intValue(). A non-Integer value still fails the cast with a
			// ClassCastException, which the catch rethrows unchanged.
			assertReturnNotNull(MTHD_COUNT_VALUES_$_INT, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getAttributes(int, int)
	 */
	public int getAttributes(final int field, final int index) {
		// Sends field then index as Integers and unboxes the reply the same way countValues does,
		// so the handler must supply an Integer.
		try {
			Object[] arguments = new Object[2];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(index);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_ATTRIBUTES_$_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			Object returnValue = methodInvocation.getReturnValue();
			assertReturnNotNull(MTHD_GET_ATTRIBUTES_$_INT_INT, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getBinary(int, int)
	 */
	public byte[] getBinary(final int field, final int index) {
		// There is no null check here. A reference return may be null, and null passes through the
		// cast back to the caller.
		try {
			Object[] arguments = new Object[2];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(index);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_BINARY_$_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			// The cast needs the handler to supply a byte[]. Any other type raises
			// ClassCastException, which the RuntimeException branch rethrows unchanged.
			byte[] returnValue = (byte[])methodInvocation.getReturnValue();
			return returnValue;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getBoolean(int, int)
	 */
	public boolean getBoolean(final int field, final int index) {
		// The boolean counterpart of getInt: the reply is null-checked, cast to Boolean and
		// unboxed, so Boolean.FALSE yields false.
		try {
			Object[] arguments = new Object[2];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(index);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_BOOLEAN_$_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			Object returnValue = methodInvocation.getReturnValue();
			assertReturnNotNull(MTHD_GET_BOOLEAN_$_INT_INT, returnValue);
			return ((Boolean)returnValue).booleanValue();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getCategories()
	 */
	public String[] getCategories() {
		// Returns the handler's String[] as is; both null and an array of any length reach the
		// caller unchanged.
		try {
			Object[] arguments = new Object[0];
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_CATEGORIES,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			String[] returnValue = (String[])methodInvocation.getReturnValue();
			return returnValue;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getDate(int, int)
	 */
	public long getDate(final int field, final int index) {
		// The reply must be a Long. An Integer such as 5 would fail the cast even though the
		// number fits, because a reference cast does not widen.
		try {
			Object[] arguments = new Object[2];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(index);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_DATE_$_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			Object returnValue = methodInvocation.getReturnValue();
			assertReturnNotNull(MTHD_GET_DATE_$_INT_INT, returnValue);
			return ((Long)returnValue).longValue();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getFields()
	 */
	public int[] getFields() {
		// The reply is cast to int[], a primitive array, so a handler that sets an Integer[] makes
		// this cast fail.
		try {
			Object[] arguments = new Object[0];
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_FIELDS,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			int[] returnValue = (int[])methodInvocation.getReturnValue();
			return returnValue;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getInt(int, int)
	 */
	public int getInt(final int field, final int index) {
		// The Integer reply is unboxed after the null check. For example, Integer -1 gives -1;
		// nothing here checks the returned value or the index that was passed.
		try {
			Object[] arguments = new Object[2];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(index);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_INT_$_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			Object returnValue = methodInvocation.getReturnValue();
			assertReturnNotNull(MTHD_GET_INT_$_INT_INT, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getPIMList()
	 */
	public PIMList getPIMList() {
		// The reply is cast to PIMList and may be null; nothing here ties the returned list to
		// this contact.
		try {
			Object[] arguments = new Object[0];
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_PIMLIST,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			PIMList returnValue = (PIMList)methodInvocation.getReturnValue();
			return returnValue;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getPreferredIndex(int)
	 */
	public int getPreferredIndex(final int field) {
		// Sends one boxed argument, the field. The Integer reply is null-checked and unboxed as in
		// countValues.
		try {
			Object[] arguments = new Object[1];
			arguments[0] = new Integer(field);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_PREFERRED_INDEX_$_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			Object returnValue = methodInvocation.getReturnValue();
			assertReturnNotNull(MTHD_GET_PREFERRED_INDEX_$_INT, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getString(int, int)
	 */
	public String getString(final int field, final int index) {
		// A null reply or any String from the handler is returned unchanged.
		try {
			Object[] arguments = new Object[2];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(index);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_STRING_$_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			String returnValue = (String)methodInvocation.getReturnValue();
			return returnValue;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#getStringArray(int, int)
	 */
	public String[] getStringArray(final int field, final int index) {
		// Takes field and index, unlike getCategories, which takes none, but shares its cast to
		// String[] and its lack of a null check.
		try {
			Object[] arguments = new Object[2];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(index);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_GET_STRING_ARRAY_$_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			String[] returnValue = (String[])methodInvocation.getReturnValue();
			return returnValue;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#isModified()
	 */
	public boolean isModified() {
		// Takes no arguments, and the Boolean reply must be non-null before booleanValue() is
		// read.
		try {
			Object[] arguments = new Object[0];
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_IS_MODIFIED,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			Object returnValue = methodInvocation.getReturnValue();
			assertReturnNotNull(MTHD_IS_MODIFIED, returnValue);
			return ((Boolean)returnValue).booleanValue();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#maxCategories()
	 */
	public int maxCategories() {
		// Returns the handler's Integer as an int after the null check; for example, Integer 0
		// yields 0.
		try {
			Object[] arguments = new Object[0];
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_MAX_CATEGORIES,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			Object returnValue = methodInvocation.getReturnValue();
			assertReturnNotNull(MTHD_MAX_CATEGORIES, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#removeFromCategory(java.lang.String)
	 */
	public void removeFromCategory(final String category) {
		// Unlike addToCategory, this signature declares no PIMException. A PIMException from the
		// handler therefore falls to the last branch and arrives wrapped in HammockException.
		try {
			Object[] arguments = new Object[1];
			arguments[0] = category;
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_REMOVE_FROM_CATEGORY_$_STRING,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#removeValue(int, int)
	 */
	public void removeValue(final int field, final int index) {
		// Sends two Integer arguments, field then index, in the same order the getters use, so a
		// handler can match a removal and a lookup by the same pair.
		try {
			Object[] arguments = new Object[2];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(index);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_REMOVE_VALUE_$_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#setBinary(int, int, int, byte[], int, int)
	 */
	public void setBinary(final int field, final int attributes, final int index,
		final byte[] value, final int offset, final int length) {
		// Builds six slots: field, attributes, index, the byte[] at slot 3, then offset and
		// length. Adding the index moves the array from slot 2 in addBinary to slot 3 here.
		try {
			Object[] arguments = new Object[6];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Integer(index);
			arguments[3] = value;
			arguments[4] = new Integer(offset);
			arguments[5] = new Integer(length);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_SET_BINARY_$_INT_INT_INT_ARRAY_BYTE_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#setBoolean(int, int, int, boolean)
	 */
	public void setBoolean(final int field, final int attributes, final int index, final boolean value) {
		// The index sits at slot 2 and the boxed Boolean at slot 3, one position later than in
		// addBoolean.
		try {
			Object[] arguments = new Object[4];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Integer(index);
			arguments[3] = new Boolean(value);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_SET_BOOLEAN_$_INT_INT_INT_BOOLEAN,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#setDate(int, int, int, long)
	 */
	public void setDate(final int field, final int attributes, final int index, final long value) {
		// The long value is boxed as Long at slot 3, while field, attributes and index are
		// Integers.
		try {
			Object[] arguments = new Object[4];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Integer(index);
			arguments[3] = new Long(value);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_SET_DATE_$_INT_INT_INT_LONG,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#setInt(int, int, int, int)
	 */
	public void setInt(final int field, final int attributes, final int index, final int value) {
		// All four slots hold Integers, ordered field, attributes, index, value. A call setInt(1,
		// 0, 2, 7) therefore sends the values 1, 0, 2 and 7 in that order.
		try {
			Object[] arguments = new Object[4];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Integer(index);
			arguments[3] = new Integer(value);
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_SET_INT_$_INT_INT_INT_INT,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#setString(int, int, int, java.lang.String)
	 */
	public void setString(final int field, final int attributes, final int index, final String value) {
		// The String value goes to slot 3 without boxing or a null check.
		try {
			Object[] arguments = new Object[4];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Integer(index);
			arguments[3] = value;
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_SET_STRING_$_INT_INT_INT_STRING,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

	/* (non-Javadoc)
	 * @see javax.microedition.pim.Contact#setStringArray(int, int, int, java.lang.String[])
	 */
	public void setStringArray(final int field, final int attributes, final int index,
		final String[] value) {
		// The String[] is stored by reference at slot 3, after the three boxed ints.
		try {
			Object[] arguments = new Object[4];
			arguments[0] = new Integer(field);
			arguments[1] = new Integer(attributes);
			arguments[2] = new Integer(index);
			arguments[3] = value;
			MethodInvocation methodInvocation = new MethodInvocation(
				MTHD_SET_STRING_ARRAY_$_INT_INT_INT_ARRAY_STRING,
				this,
				arguments);
			getInvocationHandler().invoke(methodInvocation);
			methodInvocation.getReturnValue();
			return;
		} catch (Throwable throwable) {
			// Same three-way split as the other methods without PIMException: Error, then
			// RuntimeException, then wrap.
			if (throwable instanceof Error) {
				throw (Error)throwable;
			} else if (throwable instanceof RuntimeException) {
				throw (RuntimeException)throwable;
			} else {
				throw new HammockException(throwable);
			}
		}		
	}

}
