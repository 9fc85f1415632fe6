// Stand-in for the Glide Options (type only).
package com.bumptech.glide.load;

public class Options {
}
