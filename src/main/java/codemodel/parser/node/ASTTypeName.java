/*
 * Thin NonterminalNode subclass: constructors forward their arguments, and both accept methods
 * call visitor.visit(this). The result is returned for ParserNodeToTVisitor, and attrIn is
 * forwarded for ParserNodeOneParamVisitor.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTTypeName extends NonterminalNode {

    public ASTTypeName(int id) {
        super(id);
    }

    public ASTTypeName(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
