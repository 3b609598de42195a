/*
 * Dispatch-only node class: jjtAccept calls visitor.visit(this), returning the result for
 * ParserNodeToTVisitor and passing data for ParserNodeOneParamVisitor; ids such as JJTDECLARATOR
 * (22) are handed to NonterminalNode.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTDeclarator extends NonterminalNode
{
  public ASTDeclarator(final int id)
  {
    super(id);
  }

  public ASTDeclarator(final CParser p, final int id)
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
