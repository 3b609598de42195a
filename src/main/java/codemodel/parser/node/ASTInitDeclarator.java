/*
 * Declares no state; the constructors forward the id (JJTINITDECLARATOR is 14) and the parser to
 * NonterminalNode, and jjtAccept double-dispatches so that the visitor's overload for this exact
 * class handles it.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTInitDeclarator extends NonterminalNode
{
  public ASTInitDeclarator(final int id)
  {
    super(id);
  }

  public ASTInitDeclarator(final CParser p, final int id)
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
