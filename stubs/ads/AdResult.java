// Ads stand-in: an ad result (type only; ads never load here).
package ads;

public class AdResult {
}
