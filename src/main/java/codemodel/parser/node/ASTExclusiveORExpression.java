/*
 * Holds no fields; construction defers to NonterminalNode with the id (JJTEXCLUSIVEOREXPRESSION is
 * 52), and each jjtAccept calls visit(this) so that overload resolution picks the visitor method
 * for this class.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTExclusiveORExpression extends NonterminalNode
{
  public ASTExclusiveORExpression(final int id)
  {
    super(id);
  }

  public ASTExclusiveORExpression(final CParser p, final int id)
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
