/*
 * Node of kind ASTUnaryOperator with no fields of its own. visit(this) is resolved for the static
 * type ASTUnaryOperator, so that overload runs whether the visitor returns T or receives attrIn.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTUnaryOperator extends NonterminalNode {

    public ASTUnaryOperator(int id) {
        super(id);
    }

    public ASTUnaryOperator(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
