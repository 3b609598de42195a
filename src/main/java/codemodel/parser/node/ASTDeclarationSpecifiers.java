/*
 * Carries no state of its own; the id (JJTDECLARATIONSPECIFIERS is 5) and the optional CParser go
 * to NonterminalNode, and jjtAccept double-dispatches so that a visitor's visit overload for this
 * class runs.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTDeclarationSpecifiers extends NonterminalNode
{
  public ASTDeclarationSpecifiers(final int id)
  {
    super(id);
  }

  public ASTDeclarationSpecifiers(final CParser p, final int id)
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
