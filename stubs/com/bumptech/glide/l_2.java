// Stand-in for the crash-keys writer: A marked map reference, B pending task, C owner, z writer.
package com.bumptech.glide;

public class l_2 {
    public Object A;
    public Object B;
    public Object C;
    public Object z;
}
