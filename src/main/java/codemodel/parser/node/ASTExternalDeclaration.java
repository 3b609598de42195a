/*
 * Lets visitors treat this node type on its own: jjtAccept passes this, statically typed as
 * ASTExternalDeclaration, to visit; the constructors forward the id (JJTEXTERNALDECLARATION is 1)
 * and the parser to NonterminalNode.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTExternalDeclaration extends NonterminalNode
{
  public ASTExternalDeclaration(final int id)
  {
    super(id);
  }

  public ASTExternalDeclaration(final CParser p, final int id)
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
