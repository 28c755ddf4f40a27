/*
 * Implements one Kotlin Function1 whose behaviour is chosen by the action code given at
 * construction, with owner cast to the type that code expects. Codes 0, 3 and 4 turn an adapter
 * position into a callback call. Codes 1 and 5 navigate from a fragment with a request built from
 * a UUID, and code 2 moves an icon picker's selection. Codes 6 and 8 fill a serialization
 * descriptor builder, while code 7 and every code above 8 return text naming an element and its
 * serial name. An owner or argument of the wrong type for the code fails with ClassCastException.
 */
package app.ui.forms;

import app.folder.adapter.FileItemAdapter;
import app.folder.adapter.FolderListAdapter;
import app.folder.adapter.IconPickerAdapter;

import app.vault.entity.FolderEntity;

import c7.H_2;
import c7.K_2;
import c7.V_2;

import com.evdalin.hovka.shopping.ui.lists.ShoppingListsFragment;
import com.evdalin.hovka.ui.main.dashboard.DashboardFragment;

import dashboardnav.OpenItemRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.shopping.data.ShoppingList;

import widgets.DigitTransform;

import fragments.FragmentContextUtils;

import checks.Checks;

import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class ActionHandler implements Function1 {

    /**
     * Identifier used to distinguish between the various action types
     */
    public final int action;
    /**
     * Object the action is performed on
     */
    public final Object owner;

    public ActionHandler(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most branches return Unit.INSTANCE, but code 7 and the default return a String, so
        // callers must not assume a Unit result.
        switch (this.action) {
            case 0:
                int position = ((Integer) obj).intValue();
                ItemSelectionAdapter itemSelectionAdaptation = (ItemSelectionAdapter) this.owner;
                Function1 requestMenuCallback = itemSelectionAdaptation.onItemClick;
                // The value h gives for the position is checked for null before it reaches
                // onItemClick, so a null item fails here rather than inside the callback.
                Object selectedItem = itemSelectionAdaptation.h(position);
                Intrinsics.checkNotNullExpressionValue(selectedItem, "getItem(...)");
                requestMenuCallback.invoke(selectedItem);
                return Unit.INSTANCE;
            case 1:
                ShoppingList shoppingmodelitem = (ShoppingList)obj;
                Intrinsics.checkNotNullParameter(shoppingmodelitem, "it");
                UUID uuid = shoppingmodelitem.id;
                Intrinsics.checkNotNullParameter(uuid, "listId");
                OpenListRequest openListRequest = new OpenListRequest(uuid);
                ShoppingListsFragment shoppingListsFragment = (ShoppingListsFragment) this.owner;
                FragmentContextUtils.navController(shoppingListsFragment).m(openListRequest);
                return Unit.INSTANCE;
            case 2:
                int newSelection = ((Integer) obj).intValue();

                IconPickerAdapter iconPickerAdapter = (IconPickerAdapter)this.owner;
                // The old selectedPosition is passed to e before it is overwritten, and the new
                // one after, so both positions reach e; moving from 3 to 5 calls e(3) and then
                // e(5).
                iconPickerAdapter.e(iconPickerAdapter.selectedPosition);
                iconPickerAdapter.selectedPosition = newSelection;
                iconPickerAdapter.e(newSelection);
                return Unit.INSTANCE;
            case 3:
                position = (Integer) obj;
                FolderListAdapter folderListAdapterAdaptation = (FolderListAdapter) this.owner;
                Function1 selectionCallback = folderListAdapterAdaptation.folderListener;
                FolderEntity folderEntity = (FolderEntity) folderListAdapterAdaptation.h(position);
                // Only the folder's uid reaches folderListener, not the whole FolderEntity.
                selectionCallback.invoke(folderEntity.uid);
                return Unit.INSTANCE;
            case 4:
                position = (Integer) obj;
                FileItemAdapter fileItemAdaptation = (FileItemAdapter) this.owner;
                Function1 itemClick = fileItemAdaptation.clickListener;
                Object fileItem = fileItemAdaptation.h(position);
                Intrinsics.checkNotNullExpressionValue(fileItem, "getItem(...)");
                itemClick.invoke(fileItem);
                return Unit.INSTANCE;
            case 5:
                UUID uuid2 = (UUID)obj;
                Intrinsics.checkNotNullParameter(uuid2, "it");
                OpenItemRequest navActions = new OpenItemRequest(uuid2);
                DashboardFragment _view = (DashboardFragment) this.owner;
                FragmentContextUtils.navController(_view).m(navActions);
                return Unit.INSTANCE;
            case 6:
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Adds two elements: type, built from V_2.b, and value, a contextual descriptor
                // whose name embeds the simple name of the KClass in the owner's b field; a class
                // named Shape gives kotlinx.serialization.Polymorphic<Shape>.
                builder.element("type", V_2.b, CollectionsKt.emptyList(), false);
                builder.element("value", Checks.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((KClass) ((Y6.c_2) this.owner).b).getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], new DigitTransform(1)), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            case 7:
                int elementIndex = ((Integer)obj).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) this.owner;
                // For index 0 with element name id and serial name kotlin.String, this returns id:
                // kotlin.String.
                return descriptor.getElementName(elementIndex) + ": " + descriptor.getElementDescriptor(elementIndex).getSerialName();
            case 8:
                ClassSerialDescriptorBuilder emptyBuilder = (ClassSerialDescriptorBuilder) obj;
                // Leaves the builder without elements; the cast of owner to H_2 below still throws
                // if the owner has another type.
                Intrinsics.checkNotNullParameter(emptyBuilder, "$this$buildSerialDescriptor");
                ((H_2)this.owner).getClass();
                return Unit.INSTANCE;
            default:
                // Any code above 8 lands here and formats the element the same way as code 7, but
                // through the K_2 owner.
                int index = ((Integer)obj).intValue();
                K_2 generatedDescriptor = (K_2)this.owner;
                return generatedDescriptor.getElementName(index) + ": " + generatedDescriptor.getElementDescriptor(index).getSerialName();
        }
    }
}
