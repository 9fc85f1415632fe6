// Stand-in for Play Core's ReviewInfo.
package l7;

public abstract class a_2 {
}
