/*
 * Node class that only forwards: its constructors pass the id (JJTENUMERATOR is 21) and the parser
 * upward, and jjtAccept sends itself to the visitor, returning the result or passing the extra
 * data along.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTEnumerator extends NonterminalNode
{
  public ASTEnumerator(final int id)
  {
    super(id);
  }

  public ASTEnumerator(final CParser p, final int id)
  {
    super(p, id);
  }

  @Override
  public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor)
  {
    return visitor.visit(this);
  }

  @Override
  public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T data)
  {
    visitor.visit(this, data);

  }

}
