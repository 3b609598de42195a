/*
 * Node type that relies on NonterminalNode for its storage and structure. Calling jjtAccept passes
 * this to the visitor, whose overload for ASTStorageClassSpecifier runs; the attrIn variant
 * returns no result.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTStorageClassSpecifier extends NonterminalNode {

    public ASTStorageClassSpecifier(int id) {
        super(id);
    }

    public ASTStorageClassSpecifier(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
