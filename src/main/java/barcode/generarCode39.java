/*
 * Renders barcode data as a GIF through the barcodelib Barcode class with a given bar height and
 * bar width, crops off the top 30 pixel rows, saves that as PNG, deletes the GIF and returns the
 * PNG path.
 */
package barcode;

import com.barcodelib.barcode.Barcode;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class generarCode39 {
	public static String toPNG(String codigo, String ruta, int altura,int grueso, boolean texto) throws Exception{
		final Barcode barcode = new Barcode();
		barcode.setData(codigo);
		barcode.setType(3);
		barcode.setAddCheckSum(false);
		Font f =new Font("Arial", Font.PLAIN,18);
		barcode.setTextFont(f);
		barcode.setShowText(texto);
		barcode.setAddCheckSum(true);
		barcode.setBarHeight(altura);
		// grueso goes straight to setBarWidth; main passes 2 with a bar height of 178.
		barcode.setBarWidth(grueso);
		
		String img = ruta + codigo + ".gif";
		
		barcode.createBarcodeImage(img);
		//se recortan los 30 pixeles superiores de la imagen y se guarda como png
		File inFile = new File(img);
	    BufferedImage in = ImageIO.read(inFile);
	    BufferedImage out = in.getSubimage(0, 30, in.getWidth(), in.getHeight()-30);
		
	    img = img.replaceAll(".gif", ".png");
		File oFile = new File( img );
	    ImageIO.write(out, "PNG", oFile);
	    // The GIF is deleted only after the PNG write returns, so any earlier exception leaves it
	    // on disk.
	    inFile.delete();
	    
	    return img;
	}
	
	public static void main(String[] args) {
		try {
			for(long i=0; i<2; i++){
				long ident = 00000000 + i;
				String codigo="1000000000000" + ident;
				String ruta="c:\\img\\dato_";
				
				toPNG(codigo, ruta, 178,2, true);
				
			}
		} catch (Exception e) {
		}
	}

}
