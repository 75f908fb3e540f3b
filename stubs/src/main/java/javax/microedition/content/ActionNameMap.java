// Stand-in for the Content Handler API (JSR 211), which no registry serves; only the members
// the hammock mocks implement or name.
package javax.microedition.content;

/**
 * This stub can be built with no arguments. The JSR 211 class has only a constructor taking
 * actions, action names and a locale.
 */
public final class ActionNameMap {
}
