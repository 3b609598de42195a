package codemodel.parser;

import codemodel.parser.node.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * The node stack that the tree-building code generated into CParser works on. JJTree would
 * generate this class for a Node interface of its own package; this one builds the tree of
 * codemodel.parser.node.Node, and the build does not generate it again.
 */
public class JJTCParserState
{
  /** The nodes made and not yet taken as children, the newest last. */
  private List<Node> nodes = new ArrayList<Node>();
  /** For each open scope, the stack size when it opened. */
  private List<Integer> marks = new ArrayList<Integer>();
  private int mark;

  public void reset()
  {
    nodes.clear();
    marks.clear();
    mark = 0;
  }

  public void pushNode(Node n)
  {
    nodes.add(n);
  }

  public Node popNode()
  {
    if (nodes.size() - 1 < mark)
    {
      mark = marks.remove(marks.size() - 1);
    }
    return nodes.remove(nodes.size() - 1);
  }

  public int nodeArity()
  {
    return nodes.size() - mark;
  }

  public void clearNodeScope(Node n)
  {
    while (nodes.size() > mark)
    {
      popNode();
    }
    mark = marks.remove(marks.size() - 1);
  }

  public void openNodeScope(Node n)
  {
    marks.add(mark);
    mark = nodes.size();
    n.jjtOpen();
  }

  /**
   * Makes the top num nodes the children of n, in the order they were pushed, then pushes n.
   */
  public void closeNodeScope(Node n, int num)
  {
    mark = marks.remove(marks.size() - 1);
    while (num-- > 0)
    {
      Node c = popNode();
      c.jjtSetParent(n);
      n.jjtAddChild(c, num);
    }
    n.jjtClose();
    pushNode(n);
  }

  /**
   * Makes every node pushed since n's scope opened a child of n, if condition holds.
   */
  public void closeNodeScope(Node n, boolean condition)
  {
    if (condition)
    {
      closeNodeScope(n, nodeArity());
    }
    else
    {
      mark = marks.remove(marks.size() - 1);
    }
  }
}
