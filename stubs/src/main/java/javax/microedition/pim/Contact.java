// Stand-in for the PIM API (JSR 75), which no registry serves; only the members the hammock
// mocks implement or name.
package javax.microedition.pim;

/**
 * Unlike JSR 75, where Contact extends PIMItem and declares the field and attribute constants,
 * this stub declares the item methods itself and no constants.
 */
public interface Contact {
    void addBinary(int field, int attributes, byte[] value, int offset, int length);

    void addBoolean(int field, int attributes, boolean value);

    void addDate(int field, int attributes, long value);

    void addInt(int field, int attributes, int value);

    void addString(int field, int attributes, String value);

    void addStringArray(int field, int attributes, String[] value);

    void addToCategory(String category) throws PIMException;

    void commit() throws PIMException;

    int countValues(int field);

    int getAttributes(int field, int index);

    byte[] getBinary(int field, int index);

    boolean getBoolean(int field, int index);

    String[] getCategories();

    long getDate(int field, int index);

    int[] getFields();

    int getInt(int field, int index);

    PIMList getPIMList();

    int getPreferredIndex(int field);

    String getString(int field, int index);

    String[] getStringArray(int field, int index);

    boolean isModified();

    int maxCategories();

    void removeFromCategory(String category);

    void removeValue(int field, int index);

    void setBinary(int field, int attributes, int index, byte[] value, int offset, int length);

    void setBoolean(int field, int attributes, int index, boolean value);

    void setDate(int field, int attributes, int index, long value);

    void setInt(int field, int attributes, int index, int value);

    void setString(int field, int attributes, int index, String value);

    void setStringArray(int field, int attributes, int index, String[] value);
}
