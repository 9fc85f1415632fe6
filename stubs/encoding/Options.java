// Stand-in for the Glide Options (type only).
package encoding;

public class Options {
}
