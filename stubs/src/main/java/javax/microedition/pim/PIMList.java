// Stand-in for the PIM API (JSR 75), which no registry serves; only the members the hammock
// mocks implement or name.
package javax.microedition.pim;

public interface PIMList {
}
