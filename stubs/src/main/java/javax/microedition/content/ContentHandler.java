// Stand-in for the Content Handler API (JSR 211), which no registry serves; only the members
// the hammock mocks implement or name.
package javax.microedition.content;

public interface ContentHandler {
    String getAction(int actionId);

    int getActionCount();

    ActionNameMap getActionNameMap();

    ActionNameMap getActionNameMap(int mapIndex);

    ActionNameMap getActionNameMap(String language);

    int getActionNameMapCount();

    String getAppName();

    String getAuthority();

    String getID();

    String getSuffix(int index);

    int getSuffixCount();

    String getType(int typeId);

    int getTypeCount();

    String getVersion();

    boolean hasAction(String actionName);

    boolean hasSuffix(String suffix);

    boolean hasType(String type);
}
