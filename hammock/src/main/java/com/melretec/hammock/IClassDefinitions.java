package com.melretec.hammock;

/**
 * The classes a MockMethod names as its return class. Primitive results are named by their
 * wrapper classes, since a handler answers with boxed values.
 */
public interface IClassDefinitions {
    /**
     * Names results that are not primitive, such as String, which may then be null.
     */
    Class OBJECT_CLASS = Object.class;
    Class BOOLEAN_CLASS = Boolean.class;
    Class BYTE_CLASS = Byte.class;
    Class CHARACTER_CLASS = Character.class;
    Class SHORT_CLASS = Short.class;
    Class INTEGER_CLASS = Integer.class;
    Class LONG_CLASS = Long.class;
    Class FLOAT_CLASS = Float.class;
    Class DOUBLE_CLASS = Double.class;
}
