/*
 * Node class that only passes its constructor arguments to NonterminalNode and adds visitor hooks.
 * Each jjtAccept calls visit(this), so the visitor's overload for ASTParameterTypeList is the one
 * chosen.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTParameterTypeList extends NonterminalNode {

    public ASTParameterTypeList(int id) {
        super(id);
    }

    public ASTParameterTypeList(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
