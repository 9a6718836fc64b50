// Stand-in for the alpha movie library's first listener (an interface with a()).
package com.alphamovie.lib;

public interface g {
    void a();
}
