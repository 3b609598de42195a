/*
 * Constructors defer to NonterminalNode, and jjtAccept implements double dispatch:
 * visitor.visit(this) resolves to the ASTStringLiteral overload, returning T for one visitor type
 * and passing attrIn for the other.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTStringLiteral extends NonterminalNode {

    public ASTStringLiteral(int id) {
        super(id);
    }

    public ASTStringLiteral(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
