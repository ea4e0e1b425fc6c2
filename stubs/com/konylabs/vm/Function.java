// Stand-in for Kony's Function: a JavaScript callback handed to the plug-in.
package com.konylabs.vm;

public interface Function {
	Object[] execute(Object[] args) throws Exception;
}
