/*
 * Iterates a Node array from index 0 and stops at the array's end or at the first null slot, so
 * trailing nulls are never returned; remove does nothing.
 */
package codemodel.parser;

import codemodel.parser.node.Node;

import java.util.Iterator;

public class NodeIterator implements Iterator<Node>{
	private Node[] nodes;
	private int position = 0;
	
	public NodeIterator(Node[] items) {
		this.nodes = items;
	}
	@Override
	public Node next() {
		Node nodeItem = nodes[position];
		position += 1;
		return nodeItem;
	}

	@Override
	public boolean hasNext() {
		if((position >= nodes.length )||(nodes[position] == null))
		{
			return false;
		}
		return true;
	}

	@Override
	public void remove() {
	}
}
