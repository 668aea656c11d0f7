// Stand-in for Matisse's Glide thumbnail engine (com.zhihu.matisse.engine.impl): the system picker
// draws its own thumbnails, so there is nothing to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
