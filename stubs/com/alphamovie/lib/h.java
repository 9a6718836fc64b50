// Stand-in for the alpha movie library's second listener (an interface with a()).
package com.alphamovie.lib;

public interface h {
    void a();
}
