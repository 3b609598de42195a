/*
 * Adds visitor entry points to NonterminalNode. The ParserNodeToTVisitor form returns whatever the
 * matching visit returns, while the ParserNodeOneParamVisitor form passes attrIn through and
 * returns nothing.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTShiftExpression extends NonterminalNode {

    public ASTShiftExpression(int id) {
        super(id);
    }

    public ASTShiftExpression(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
